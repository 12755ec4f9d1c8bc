package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SourcePlayerImpl), used by PlayerReleaser.
 */
public class SourcePlayerImpl {
    public Object release() { return null; }
}
