/*
 * Runs the ShowAdBefore script in the host's web view for a spot, passing bounds, visibility and
 * mute flags, and reports an error if the script call fails.
 */
package unnamed;

import android.graphics.Rect;

public final class ShowAdBeforeTask extends ActiveTask {
   public final boolean visible;
   public final AdWebHost host;
   public final boolean muted;
   public final SpotState callback;
   public final Rect bounds;

   public ShowAdBeforeTask(AdWebHost observer, Rect rect, boolean visible, boolean muted, SpotState callback) {
      super();
      this.host = observer;
      this.bounds = rect;
      this.visible = visible;
      this.muted = muted;
      this.callback = callback;
   }

   @Override
   public final void runShowAdScript() {
      try {
         StringBuilder builder = new StringBuilder().append("javascript:ShowAdBefore('");
         builder.append(AdScriptBuilder.buildArgs(host.spotId, Sdk.shared.mode, bounds, visible, muted)).append("');");
         AdUtils.logException((Throwable)null);
         host.webView.evaluate("javascript:ShowAdBefore('" + AdScriptBuilder.buildArgs(host.spotId, Sdk.shared.mode, bounds, visible, muted) + "');");
         // pendingTask is cleared only after the script has been handed to the web view.
         host.pendingTask = null;
      } catch (AdErrorException e) {
         // On AdErrorException the callback completes the current request before currentRequest is
         // cleared, so the callback still receives it.
         host.resultListener.onAdError(ErrorCode.UNKNOWN);
         callback.complete(host.currentRequest);
         host.currentRequest = null;
      }
   }
}
