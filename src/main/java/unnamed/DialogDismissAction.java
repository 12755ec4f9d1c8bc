/*
 * Task that closes or shows the dialog held by an AdDialogController and updates the AdSlot that
 * the dialog belongs to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public final class DialogDismissAction extends ActiveTask {
    public final AdDialogController host;
    public final AdSlot state;
    public final int orientation;
    @Override
    public final void dismiss() {
        // A second dismiss, after host.dialog has been cleared, returns at once.
        if (host.dialog == null) { return; }
        state.loadState = AdState.DISPLAYED;
        // Upper-casing with Locale.ENGLISH keeps the store-name comparison independent of the
        // device locale; for that one store name the saved orientation is not restored.
        if (!AdScriptBuilder.instance.storeName.toUpperCase(Locale.ENGLISH).equals("AMAZON")) {
            host.dialog.getOwnerActivity().setRequestedOrientation(orientation);
        }
        host.dialog.dismiss();
        host.dialog.setOnKeyListener(null);
        host.dismissListener.onDismissed();
        host.closeAd(state.secondaryConfig);
        state.secondaryConfig = null;
        // This lookup still needs host.dialog, which is why the dialog and view references are
        // cleared only in the last two lines.
        View view = host.dialog.findViewById(985478646);
        if (view != null) {
            ((ViewGroup) host.dialog.findViewById(android.R.id.content)).removeView(view);
            AdUtils.logException(null);
        } else {
            AdUtils.logDebug("Ad Dialog close failed.", "");
        }
        host.dialog = null;
        host.currentView = null;
    }
    @Override
    public final void show() {
        AdUtils.logException(null);
        host.dialog.show();
        state.destroy();
    }
    public DialogDismissAction(AdDialogController host, AdSlot state, int orientation) {
        super();
        this.host = host;
        this.state = state;
        this.orientation = orientation;
    }
}
