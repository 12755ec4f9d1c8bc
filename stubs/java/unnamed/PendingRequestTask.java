package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PendingRequestTask), used by RequestRunnable.
 */
public class PendingRequestTask implements Runnable {
    @Override
    public void run() {
    }
    public FileSink fileSink;
    public PendingRequestTask(FileSink fileSink) {
        this.fileSink = fileSink;
    }
}
