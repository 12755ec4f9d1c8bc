/*
 * Click listener that opens the wall ad through AdSlotType.openWall. It passes its
 * OldTitleActivity together with an id string read from resources.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.deprecated.OldTitleActivity;

public class WallButtonClickListener implements View.OnClickListener {

  public final OldTitleActivity activity;

  public WallButtonClickListener(OldTitleActivity callback) {
    this.activity = callback;
  }

  @Override
  public void onClick(View view) {
    Activity activity = this.activity;
    // The resource is read from the activity when the click happens.
    AdSlotType.openWall(activity, activity.getString(R.string.imobile_sid_wall));
  }
}
