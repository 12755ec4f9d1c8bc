package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the Five ad SDK's listener of the full-screen dialog closing; it tells the
 * full-screen controller.
 */
public class FullscreenDismissListener implements DialogInterface.OnDismissListener {
    public final FullscreenAdController fullscreenAdController;

    public FullscreenDismissListener(FullscreenAdController fullscreenAdController) {
        this.fullscreenAdController = fullscreenAdController;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fullscreenAdController.dismiss();
    }
}
