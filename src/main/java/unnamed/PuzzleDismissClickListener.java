/*
 * Dialog click listener that first dismisses the clicked dialog and then restarts the puzzle board
 * of the PuzzleActivity given at construction.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDismissClickListener implements DialogShower.SingleClickListener {

    public final PuzzleActivity activity;

    public PuzzleDismissClickListener(PuzzleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialogFragment dialogFragment, View view)
    {
        dialogFragment.dismiss();
        this.activity.puzzleBoard.restart();
    }
}
