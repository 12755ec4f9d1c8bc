package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdPlayback), used by AdRequestManager.
 */
public class AdPlayback {
    public MovieAdResponse ad;
    public Object active;
}
