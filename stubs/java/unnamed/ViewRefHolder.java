package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewRefHolder), used by ImageLoadRequest.
 */
public class ViewRefHolder {
}
