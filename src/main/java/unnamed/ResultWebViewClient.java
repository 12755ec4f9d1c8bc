/*
 * WebViewClient for a ResultActivity. It shows the activity's indeterminate progress indicator
 * while a page loads and sends each link the WebView would follow to AdUtils.openUrl.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultWebViewClient extends WebViewClient {
    public final ResultActivity activity;

    public ResultWebViewClient(ResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
        AdUtils.openUrl(this.activity, url);
        // Returning true tells the WebView the load was handled, so it does not navigate by
        // itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.setProgressBarIndeterminateVisibility(false);
    }
}
