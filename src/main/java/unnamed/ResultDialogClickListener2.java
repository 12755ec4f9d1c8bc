/*
 * Dialog click listener that finishes the ResultActivity whichever button was pressed, because the
 * which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultDialogClickListener2 implements DialogInterface.OnClickListener {

    public final ResultActivity activity;

    public ResultDialogClickListener2(ResultActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
