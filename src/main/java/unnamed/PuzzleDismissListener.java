/*
 * Click handler that closes the dialog first, then asks the puzzle activity to fetch all rankings
 * and shows its confirm dialog when that call returns false.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDismissListener implements DialogShower.SingleClickListener {
    public final PuzzleActivity activity;

    public PuzzleDismissListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialogFragment dialog, View view) {
        dialog.dismiss();

        if (!PuzzleActivity.fetchAllRanking(this.activity)) {
            PuzzleActivity.showConfirmDialog(this.activity);
        }
    }
}
