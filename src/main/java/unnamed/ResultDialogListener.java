/*
 * Handles the result dialog's two buttons. The left button dismisses the dialog and restarts the
 * puzzle board. The right button dismisses it and finishes the puzzle activity.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class ResultDialogListener implements DialogShower.DoubleClickListener
{
    public final PuzzleActivity activity;

    public ResultDialogListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        this.activity.puzzleBoard.restart();
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        this.activity.finish();
    }
}
