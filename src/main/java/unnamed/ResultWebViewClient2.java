/*
 * Shows the activity's indeterminate progress indicator while a page loads, and hands every
 * navigation to AdUtils.openUrl instead of the WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultWebViewClient2 extends WebViewClient {
  public final ResultActivity activity;

  public ResultWebViewClient2(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    activity.setProgressBarIndeterminateVisibility(false);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    activity.setProgressBarIndeterminateVisibility(true);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    url = Pattern.compile(Pattern.quote("https://play.google.com/store/apps/details?id="))
      .matcher(url)
      .replaceFirst("market://details?id=");

    AdUtils.openUrl(activity, url);
    // Returning true stops the WebView from loading the URL itself.
    return true;
  }
}
