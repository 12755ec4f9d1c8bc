/*
 * Dialog dismiss listener that closes the owning fullscreen ad.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final FullscreenAdController owner;

     public DismissListener(FullscreenAdController fullscreenAdController) {
        this.owner = fullscreenAdController;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any Throwable from closeAd is logged and swallowed, so it never escapes the dialog's
        // dismiss callback.
        try {
            this.owner.closeAd();
        } catch (final Throwable th) {
            ErrorLogger.log(th);
        }
    }
}
