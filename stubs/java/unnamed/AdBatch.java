package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdBatch), used by AdRequestManager.
 */
public class AdBatch {
    public static class Loaded {
        public Object ads;
    }
}
