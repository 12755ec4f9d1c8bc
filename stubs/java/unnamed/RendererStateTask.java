package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RendererStateTask), used by CodecOutputRelay.
 */
public class RendererStateTask {
}
