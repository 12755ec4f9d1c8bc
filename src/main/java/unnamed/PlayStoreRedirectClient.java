/*
 * WebView client that shows the activity's indeterminate progress indicator while a page loads.
 * Every navigation is handed to AdUtils.openUrl instead of the WebView, and Play Store web detail
 * links are first rewritten to the market: scheme.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dalterel.pstemp.activities.deprecated.OldTitleActivity;

public class PlayStoreRedirectClient extends WebViewClient {
    public final OldTitleActivity activity;

    public PlayStoreRedirectClient(final OldTitleActivity activity) {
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
    public boolean	shouldOverrideUrlLoading(WebView view, String url) {
        Pattern p = Pattern.compile("https://play.google.com/store/apps/details\\?id=");
        Matcher m;
        m = p.matcher(url);
        String url2 =  m.replaceFirst("market://details?id=");
        AdUtils.openUrl(activity, url2);
        // Returning true tells the WebView not to load the URL itself.
        return true;
    }


}
