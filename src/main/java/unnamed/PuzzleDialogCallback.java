/*
 * Routes a puzzle dialog's left button to a confirm dialog and its right button to a fresh round,
 * dismissing the dialog in both cases.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogCallback
        implements DialogShower.DoubleClickListener {

    public final PuzzleActivity activity;

    public PuzzleDialogCallback(PuzzleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialogFragment, View v) {
        dialogFragment.dismiss(); //「やめる」
        PuzzleActivity.showConfirmDialog(activity); // ok,no
    }

    @Override
    public void onClickRight(BaseDialogFragment dialogFragment, View v) {
        dialogFragment.dismiss();
        // restart runs first because it builds new pieces and a new executor, which resume then
        // uses for the timer and touch listeners.
        activity.puzzleBoard.restart();
        activity.puzzleBoard.resume();
    }
}
