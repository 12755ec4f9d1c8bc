/*
 * On any click, calls Sdk.showWall with the result activity and a string resource read from it.
 */
package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultWallClickListener implements View.OnClickListener {

    public final ResultActivity activity;

    public ResultWallClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Sdk.showWall(
            activity,
            activity.getString(R.string.imobile_sid_wall));
    }
}
