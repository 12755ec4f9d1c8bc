/*
 * Caches the WebView user agent in a static field, using a temporary WebView on first lookup.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgentProvider {
    public static String userAgent;

    public static String getUserAgent(Context context) {
        // With a null Context this returns the cached value, which is null before any lookup.
        if (context == null) {
            return userAgent;
        }
        if (userAgent == null) {
            WebView webview = new WebView(context);
            userAgent = webview.getSettings().getUserAgentString();
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.destroy();
        }
        return userAgent;
    }
}
