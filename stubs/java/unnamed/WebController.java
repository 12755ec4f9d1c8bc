package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for a missing internal of the Five ad SDK (WebController), used by AdController, FullscreenAdController, MovieElementView.
 */
public class WebController {
    public static void attachWebView(WebView a0, LocalCacheFileManager a1, InterstitialConfig a2, Object a3, WebCallback a4) { }
    public interface WebCallback {
    }
}
