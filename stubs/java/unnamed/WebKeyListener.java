package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for a missing internal of the Five ad SDK (WebKeyListener), used by WebDialogFragment.
 */
public class WebKeyListener {
    public WebView webView;
    public WebKeyListener(WebView webView) {
        this.webView = webView;
    }
}
