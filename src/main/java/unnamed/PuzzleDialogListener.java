/*
 * Handles the two buttons of a puzzle dialog. Either button dismisses the dialog and resumes the
 * activity's puzzle board; the right button restarts the board first.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogListener implements DialogShower.DoubleClickListener {

    public final PuzzleActivity activity;

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        activity.puzzleBoard.resume();
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        // Restart comes before resume, so play continues on the reset board.
        activity.puzzleBoard.restart();
        activity.puzzleBoard.resume();
    }

    public PuzzleDialogListener(PuzzleActivity activity) {
        this.activity = activity;
    }
}
