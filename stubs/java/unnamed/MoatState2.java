package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MoatState2), used by MoatReadyChecker, OpenUrlTask, ReleaseTask.
 */
public class MoatState2 {
    public Object pendingIntents;
    public Object trackerRef;
    public Object pendingStart;
    public boolean config;
    public static MoatState2 getInstance() { return null; }
    public static boolean tracker;
    public static Object lock;
}
