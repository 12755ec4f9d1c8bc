/*
 * Handles the two buttons of the puzzle result dialog: the left one shares the clear time as text,
 * and the right one closes the dialog and moves on according to the mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class ResultDialogListener2 implements DialogShower.DoubleClickListener {
    public final PuzzleActivity activity;

    public ResultDialogListener2(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View leftBtn) {
        // clearTimes {1, 23, 4} gives "1分23.4秒", because the parts are joined without padding.
        String timeText = activity.clearTimes[0] + "分" + activity.clearTimes[1] + "." + activity.clearTimes[2] + "秒";
        String text = PuzzleActivity.buildShareText(activity, timeText);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        this.activity.startActivity(intent);
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View rigntBtn) {
        dialog.dismiss();
        // Mode 0 shows the start dialog. Mode 1 fetches the player's ranking when a network is
        // available and otherwise falls back to the start dialog. Any other mode only dismisses.
        switch (activity.mode) {
            case 0:
                PuzzleActivity.showStartDialog(activity);
                break;
            case 1:
                if (HttpTask.isNetworkAvailable(activity))
                    PuzzleActivity.fetchMyRanking(activity);
                else
                    PuzzleActivity.showStartDialog(activity);
        }
    }
}
