package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

/**
 * Reset button handler for the puzzle screen.
 */
public class PuzzleRestartClickListener implements View.OnClickListener {

    public final PuzzleActivity activity;

    public PuzzleRestartClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PuzzleActivity a = this.activity;
        // The board is paused while the dialog is open: the left button resumes the game as it
        // was, the right one resets it and starts again.
        a.puzzleBoard.pause();

        MotifDialogHelper helper = a.dialogHost;
        PuzzleDialogListener receiver = new PuzzleDialogListener(a);
        DialogShower shower = new DialogShower(helper.getActivity());
        DialogBinder.DefaultConfig data = shower.new DefaultConfig();
        data.titleText = "リセット";

        data.messageText = helper.getActivity().getString(R.string._puzzle_msg_restart);
        // Two choices in order; the receiver tells them apart by position, so keep this order.
        data.labels = new String[]{"再開する", helper.getActivity().getString(R.string._puzzle_btn_restart)};
        data.textColor = helper.getThemeColor();
        shower.showDoubleMotifDialog(receiver, data, helper.getDefaultDismissDialogCallback());
    }
}
