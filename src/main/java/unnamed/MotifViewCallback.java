/*
 * When a dialog's view is created, the first button is made to dismiss the dialog and then show
 * the middle point video dialog, and the title motif is placed into the ivMotif image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class MotifViewCallback implements ViewCreateListener {
   public final PlayActivity2 activity;

   public MotifViewCallback(PlayActivity2 host) {
      this.activity = host;
   }

   @Override
   public void onCreateView(BaseDialogFragment dialog, BaseDialogFragment.DialogLayout layout, String unused) {
      // Throws if the layout has no buttons.
      layout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            dialog.dismiss();
            PlayActivity2.showMiddlePointVideoDialog(activity);
         }
      });
      ImageView view = (ImageView) layout.contentArea.findViewById(R.id.ivMotif);
      this.activity.setTitleMotif(view);
   }
}
