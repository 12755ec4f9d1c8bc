package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Store), used by AdCacheManager, AdRequestManager, UserConfigSaveTask.
 */
public class Store {
    public void deleteFile(Object a0) { }
    public void writeFile(byte[] a0, Object a1) { }
    public boolean save(byte[] a0, String a1) { return false; }
    public void prepare(String a0) { }
    public static Object configFileName(long a0) { return null; }
    public void deleteAd(MovieAdResponse a0) { }
}
