package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PendingRequestTask), used by RequestRunnable.
 */
public class PendingRequestTask {
    public FileSink fileSink;
    public PendingRequestTask(FileSink fileSink) {
        this.fileSink = fileSink;
    }
}
