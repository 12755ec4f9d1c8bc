package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;

/**
 * Web banner of the older play screen: a tapped link opens outside the banner.
 */
public class BannerWebViewClient extends WebViewClient {
    public final PlayActivity activity;

    public BannerWebViewClient(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL the page tries to navigate to is handed to AdUtils.openUrl with the play
        // screen, whatever its scheme.
        AdUtils.openUrl(this.activity, url);
        // Returning true stops the WebView from loading the URL itself.
        return true;
    }
}
