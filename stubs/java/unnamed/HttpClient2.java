package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (HttpClient2), used by AdRequestManager.
 */
public class HttpClient2 {
    public ResponseData send(String a0, String a1, String a2) { return null; }
    public ResponseData fetch(String a0) { return null; }
    public ResponseData get(String a0) { return null; }
}
