package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FileReadCallback), used by FileReadTask.
 */
public class FileReadCallback {
    public Object scheduleRead() { return null; }
    public Object onDataRead(FileStreamHolder a0, byte[] a1, int a2) { return null; }
    public Object errorListener;
}
