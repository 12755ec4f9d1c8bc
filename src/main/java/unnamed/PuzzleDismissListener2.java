/*
 * Click listener that dismisses its dialog and then finishes `PuzzleActivity`, closing that
 * screen.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDismissListener2 implements View.OnClickListener {

	public final PuzzleActivity activity;
    public final DialogHandle dialog;

    public PuzzleDismissListener2(PuzzleActivity activity, DialogHandle dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
        activity.finish();
    }
}
