// Stand-in for i-mobile's dialog that shows an interstitial, which the code names
// unnamed.AdDialogController.
package unnamed;

import android.app.Dialog;
import android.view.View;

public class AdDialogController {
    public Dialog dialog;
    public View currentView;
    public BackHandler backHandler;
    public DismissListener dismissListener;

    public void closeAd(ActiveTask listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public interface BackHandler {
        void onBackPressed();
    }

    public interface DismissListener {
        void onDismissed();
    }
}
