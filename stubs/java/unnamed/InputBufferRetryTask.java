package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (InputBufferRetryTask), used by MediaCodecAdapter.
 */
public class InputBufferRetryTask implements Runnable {
    @Override
    public void run() {
    }
    public MediaCodecAdapter mediaCodecAdapter;
    public IndexedBuffer indexedBuffer;
    public InputBufferRetryTask(MediaCodecAdapter mediaCodecAdapter, IndexedBuffer indexedBuffer) {
        this.mediaCodecAdapter = mediaCodecAdapter;
        this.indexedBuffer = indexedBuffer;
    }
}
