/*
 * When run, hands its stored item and the adapter to the adapter's static retryPendingInput.
 */
package unnamed;

public class DispatchTask implements Runnable {
    public final MediaCodecAdapter host;
    public final IndexedBuffer item;

    public DispatchTask(MediaCodecAdapter host, IndexedBuffer item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void run() {
        MediaCodecAdapter.retryPendingInput(host, item);
    }
}
