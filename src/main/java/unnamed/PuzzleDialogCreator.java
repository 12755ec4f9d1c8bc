/*
 * Builds the custom view for a puzzle share dialog: it warns with a short toast when no network is
 * active, then returns the layout PuzzleActivity.buildShareLayout makes from the activity's
 * myRanking.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogCreator implements DialogShower.CustomLayoutCreator {
    public final PuzzleActivity activity;

    @Override
    public View onCreate(final BaseDialogFragment dialog, final ArrayList<DialogButton> buttons) {

        // ネットワークの接続を確認
        if(!AdUtils.hasActiveNetwork(activity.getApplicationContext())){

            // 使用可能なネットワークがありません
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
        }

        PuzzleActivity activity = this.activity;
        return PuzzleActivity.buildShareLayout(activity, activity.myRanking);
    }

    public PuzzleDialogCreator(PuzzleActivity activity) {
        super();
        this.activity = activity;
    }
}
