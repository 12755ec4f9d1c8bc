package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdPlayback), used by AdRequestManager.
 */
public class AdPlayback {
    public Object ad;
    public Object active;
}
