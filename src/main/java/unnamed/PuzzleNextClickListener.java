package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

/**
 * "Next" of the cleared dialog: goes on to the dialog that shows the time and offers sharing it.
 */
public class PuzzleNextClickListener implements DialogShower.SingleClickListener {
    public final PuzzleActivity activity;

    public PuzzleNextClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialogFragment dialog, View view) {
        // The cleared dialog is dismissed first so that the two dialogs are not shown at once.
        dialog.dismiss();
        PuzzleActivity.showTimeShareDialog(activity);
    }
}
