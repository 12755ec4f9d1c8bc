/*
 * Defers a call to AsyncMediaCodecWrapper.tryQueueInput, with a fixed owner and buffer, until the
 * runnable is run.
 */
package unnamed;

public class DelegatedRunnable implements Runnable {
   public final AsyncMediaCodecWrapper owner;
   public final IndexedBuffer item;

   public DelegatedRunnable(AsyncMediaCodecWrapper owner, IndexedBuffer item) {
      this.owner = owner;
      this.item = item;
   }

   public void run() {
      AsyncMediaCodecWrapper.tryQueueInput(this.owner, this.item);
   }
}
