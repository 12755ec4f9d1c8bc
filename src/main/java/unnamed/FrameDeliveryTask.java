/*
 * Runnable that pairs a codec buffer index with its ByteBuffer and passes them to
 * MediaCodecAdapter.retryPendingInput for the given adapter. This lets the call run on whichever
 * thread the task is posted to.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FrameDeliveryTask implements Runnable {
   public final MediaCodecAdapter decoder;
   public final int index;
   public final ByteBuffer buffer;

   @Override
   public void run() {
      IndexedBuffer buf = new IndexedBuffer(index, this.buffer);

      MediaCodecAdapter.retryPendingInput(decoder, buf);
   }

   public FrameDeliveryTask(MediaCodecAdapter decoder, int index, ByteBuffer buffer) {
      this.decoder = decoder;
      this.index = index;
      this.buffer = buffer;
   }
}
