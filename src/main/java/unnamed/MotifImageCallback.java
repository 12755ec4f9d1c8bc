/*
 * Wires up the motif dialog once its view exists: the first button closes it and opens the
 * end-point video dialog, and the motif image view is handed to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class MotifImageCallback implements ViewCreateListener {
    public final PlayActivity2 activity;

    public MotifImageCallback(PlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateView(BaseDialogFragment dialog, BaseDialogFragment.DialogLayout layout, String tag) {
        // Assumes the layout has at least one button; the dialog is dismissed before the next one
        // is shown.
        layout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PlayActivity2.showEndPointVideoDialog(activity);
            }
        });
        ImageView ivMotif = (ImageView) layout.contentArea.findViewById(R.id.ivMotif);
        this.activity.setTitleMotif(ivMotif);
    }
}
