/*
 * Packs one MediaCodec output buffer index and its BufferInfo into a Runnable so the work can be
 * queued and run later. Running it hands an OutputBuffer to the owning adapter's callback.
 */
package unnamed;

import android.media.MediaCodec;

// MediaCodecのOutputバッファの出力処理を順番に処理するためのRunnableクラス
public class BufferOutputTask implements Runnable {
    public final MediaCodecAdapter owner;
    public final int index;
    public final MediaCodec.BufferInfo bufferInfo;

    public BufferOutputTask(MediaCodecAdapter owner, int index, MediaCodec.BufferInfo info) {
        this.owner = owner;
        this.index = index;
        this.bufferInfo = info;
    }

    @Override
    public void run() {
        // The owner is passed along so the callback can tell which adapter produced the buffer.
        this.owner.callback.onBufferReady(this.owner, new OutputBuffer(index, bufferInfo));
    }
}
