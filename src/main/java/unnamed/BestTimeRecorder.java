/*
 * Handles the end of a timed puzzle using state held on the activity. It converts the activity's
 * clear time into milliseconds. If the board's finished flag is set, it shows a timeout dialog and
 * stops there. Otherwise it compares the time with the stored best for the current mode and shows
 * the clear dialog. In mode 0, a new record is also written to preferences and passed back through
 * updateBestTime.
 */
package unnamed;

import android.content.SharedPreferences;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class BestTimeRecorder implements PuzzleBoard.TimeListener {

    public final PuzzleActivity activity;

    public BestTimeRecorder(PuzzleActivity activity) {
        this.activity = activity;
    }

    /**
     * クリアタイムを算出し、記録更新ならローカルのベストタイムとして保存する。
     * finalTime はミリ秒単位。
     */
    @Override
    public void recordBestTime(final long finalTime, final long numOfMotions, final long numOfMotionsForSolved) {
        // clearTimes holds minutes, seconds and units of 10 ms, so {1, 5, 42} gives 60000 + 5000 +
        // 420 = 65420 ms.
        activity.finalTime = activity.clearTimes[0] * 60 * 1000 + activity.clearTimes[1] * 1000 + activity.clearTimes[2] * 10;
        if (activity.puzzleBoard.finished) {
            final MotifDialogHelper dialogHost = activity.dialogHost;
            final PuzzleDismissClickListener timeoutCallback = new PuzzleDismissClickListener(activity);
            // The shared showing flag is set before the dialog is built, so a second call while a
            // dialog is up shows nothing new.
            if (!dialogHost.isShowingDialog()) {
                dialogHost.setShowingDialog(true);
                final DialogShower dialog = new DialogShower(dialogHost.getActivity());
                final DialogBinder.DefaultConfig params = dialog.new DefaultConfig();
                params.titleText = "時間切れ";
                params.messageText = dialogHost.getActivity().getString(R.string._puzzle_timeout_text);
                params.labels = new String[]{"OK"};
                params.textColor = dialogHost.getThemeColor();
                dialog.showSingleMotifDialog(timeoutCallback, params, dialogHost.getDefaultDismissDialogCallback());
            }
            return;
        }
        long bestTimeTmp;
        switch (activity.mode) {
            case 0:
                bestTimeTmp = activity.prefs.prefs.getLong("BestTimeLocal", 0L);
                break;
            case 1:
                bestTimeTmp = activity.prefs.prefs.getLong("BestTimeGlobal", 0L);
                break;
            default:
                // For any mode other than 0 or 1 the best is 0, so the result always counts as a
                // new record.
                bestTimeTmp = 0;
                break;
        }
        // A stored 0 means no record yet, so any time beats it.
        activity.isNewRecord = (0 == bestTimeTmp || activity.finalTime < bestTimeTmp);

        PuzzleActivity.showClearDialog(activity);
        // Only mode 0 persists the record; mode 1 only compares against the global value.
        if (activity.mode == 0 && activity.isNewRecord) {
            if (activity.mode == 0){
                final SharedPreferences.Editor editor = activity.prefs.prefs.edit();
                editor.putLong("BestTimeLocal", activity.finalTime);
                editor.apply();
                activity.updateBestTime(activity.finalTime);
            }
        }
    }
}
