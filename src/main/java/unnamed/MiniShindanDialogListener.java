/*
 * Handles the two buttons of a dialog shown over `MiniShindanActivity`. The left button only
 * dismisses the dialog. The right button dismisses it and, when the activity holds content, starts
 * `V2MiniShindanPlayActivity` in `miniShindanMode`. It passes the selected item's title, result
 * title, calculation type and the content along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import net.dalterel.pstemp.activities.main.MiniShindanActivity;
import net.dalterel.pstemp.activities.main.V2MiniShindanPlayActivity;

public class MiniShindanDialogListener implements DialogShower.DoubleClickListener{

	public final MiniShindanActivity activity;

	public MiniShindanDialogListener(MiniShindanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClickLeft(BaseDialogFragment dialog, View view) {

		dialog.dismiss();

	}
	
	@Override
	public void onClickRight(BaseDialogFragment dialog, View view) {

		dialog.dismiss();

		// Null or empty content shows a long toast instead of opening the play screen.
		if (activity.contents != null && !"".equals(activity.contents)) {
			Intent in = new Intent(activity, V2MiniShindanPlayActivity.class);
			in.putExtra("PlayMode", "miniShindanMode");
			in.putExtra("title", activity.selectedItem.title);
			in.putExtra("ResultTitle", activity.selectedItem.resultTitle);
			in.putExtra("CalcType", activity.selectedItem.type);
			in.putExtra("Contents", activity.contents);
			activity.startActivity(in);
		}
		else {
			Toast.makeText(activity, "コンテンツを取得できませんでした", Toast.LENGTH_LONG).show();
		}
	}
}
