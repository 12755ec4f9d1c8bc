/*
 * Delivers an ad error code to the notifier's listener at most once.
 */
package unnamed;

public class ResultDeliveryRunnable implements Runnable {
   public final MainThreadNotifier holder;
   public final ViewableCallback.ErrorCode callback;

   public ResultDeliveryRunnable(MainThreadNotifier holder, ViewableCallback.ErrorCode callback) {
      this.holder = holder;
      this.callback = callback;
   }

   public void run() {
      MainThreadNotifier notifier = this.holder;
      // The cancelled flag is set before the null checks, so every later run returns early even
      // when nothing was delivered.
      if(notifier.cancelled) {
         return;
      }

      notifier.cancelled = true;
      if(notifier.listener != null && notifier.callback != null) {
         notifier.callback.onAdError(notifier.listener, this.callback);
      }
   }
}
