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
        // The board is reset before the dialog opens, so choosing either button does not undo the
        // reset.
        a.puzzleBoard.reset();

        ThemeDialogHelper helper = a.dialogHelper;
        PuzzleDialogListener receiver = new PuzzleDialogListener(a);
        DialogShower shower = new DialogShower(helper.getActivity());
        BaseDialogShower.AlertDialogData data = shower.new AlertDialogData();
        data.title = "リセット";

        data.message = helper.getActivity().getString(R.string._puzzle_msg_restart);
        // Two choices in order; the receiver tells them apart by position, so keep this order.
        data.items = new String[]{"再開する", helper.getActivity().getString(R.string._puzzle_btn_restart)};
        data.themeColor = helper.getThemeColor();
        shower.showDialog(receiver, data, helper.getDefaultDismissDialogCallback());
    }
}
