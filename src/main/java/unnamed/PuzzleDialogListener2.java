/*
 * Two-button dialog listener bound to a PuzzleActivity: each button first dismisses the dialog,
 * then left opens the confirm dialog and right the rank-ready dialog.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogListener2 implements DialogShower.DoubleClickListener {

    public final PuzzleActivity activity;

    public PuzzleDialogListener2(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        PuzzleActivity.showConfirmDialog(activity);
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        PuzzleActivity.showRankReadyDialog(activity);
    }
}
