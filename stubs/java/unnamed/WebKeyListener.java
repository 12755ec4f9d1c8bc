package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Stand-in for the Five ad SDK's key listener of its web dialog: the back key goes back in the
 * page history while there is one.
 */
public class WebKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public WebKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
