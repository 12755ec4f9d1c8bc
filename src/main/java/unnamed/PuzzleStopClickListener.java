package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

/**
 * The puzzle's stop button: pauses the board and asks whether to go on or back to the course
 * choice.
 */
public class PuzzleStopClickListener implements View.OnClickListener {
    public final PuzzleActivity activity;

    public PuzzleStopClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pausing and the choice both happen in showPauseDialog; this listener keeps no state.
        activity.showPauseDialog();
    }
}
