package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SupportedFormat), used by AdRequestManager.
 */
public class SupportedFormat {
    public void key() { }
}
