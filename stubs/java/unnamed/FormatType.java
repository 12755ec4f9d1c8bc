package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FormatType), used by AdRequestManager.
 */
public class FormatType {
    public void ordinal() { }
    public static Object values() { return null; }
}
