/*
 * Handles a two-button dialog on the puzzle screen, and both buttons dismiss it first. The left
 * button fetches all rankings and shows a confirm dialog when that fetch returns false. The right
 * button restarts the puzzle board and then resumes it.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogListener3 implements DialogShower.DoubleClickListener {

    public final PuzzleActivity activity;

    public PuzzleDialogListener3(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View v) {
        dialog.dismiss();
        if (!PuzzleActivity.fetchAllRanking(activity)) {
            PuzzleActivity.showConfirmDialog(activity);
        }
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View v) {
        dialog.dismiss();
        activity.puzzleBoard.restart();
        activity.puzzleBoard.resume();
    }
}
