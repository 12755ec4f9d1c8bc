/*
 * Forwards the dialog's show event to its owning RetainedDialogFragment by calling
 * onDialogDismissed with the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final RetainedDialogFragment owner;

    @Override
    public void onShow(DialogInterface dialog) {
        this.owner.onDialogDismissed(dialog);
    }

    public DialogShowListener(RetainedDialogFragment owner) {
        this.owner = owner;
    }
}
