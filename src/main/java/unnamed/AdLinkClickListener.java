/*
 * Click handler that opens the URL from the rect_ad_url string resource through AdUtils.openUrl,
 * using the host result activity as context.
 */
package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class AdLinkClickListener implements View.OnClickListener {
   public final ResultActivity activity;

   public AdLinkClickListener(ResultActivity host) {
      this.activity = host;
   }

   public void onClick(View unused) {
      // The clicked view is ignored, and the URL is read again on each click.
      AdUtils.openUrl(this.activity, this.activity.getString(R.string.rect_ad_url));
   }
}
