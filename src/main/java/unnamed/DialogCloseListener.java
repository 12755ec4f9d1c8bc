package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The "no" button of a dialog: closes the dialog and stays on the screen.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogCloseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses. The activity stays open and no other callback runs.
        dialog.dismiss();
    }
}
