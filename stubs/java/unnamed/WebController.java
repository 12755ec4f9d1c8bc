package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for the Five ad SDK's HTML overlay controller: the callbacks an HTML layout reports
 * to, and the call that binds a web view to them (the stand-in loads nothing).
 */
public class WebController {
    public interface WebCallback {
        void onClose();

        void onClick();

        void onAnswer(int choice);

        void onError(Throwable throwable);
    }

    public static void attachWebView(WebView webView, LocalCacheFileManager fileManager, InterstitialConfig config, Object owner, WebCallback callback) {
    }
}
