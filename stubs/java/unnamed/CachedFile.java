package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CachedFile), used by AdRequestManager.
 */
public class CachedFile {
    public String fileName;
}
