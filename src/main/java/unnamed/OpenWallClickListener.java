/*
 * Click listener that opens a wall ad for the given ResultActivity through AdSlotType.showWall,
 * using the id from the imobile_sid_wall string resource.
 */
package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class OpenWallClickListener implements View.OnClickListener {

    public final ResultActivity activity;

    public OpenWallClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdSlotType.showWall(activity, activity.getString(R.string.imobile_sid_wall));
    }
}
