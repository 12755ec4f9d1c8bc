package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * The back key steps back in the web view's history while it has one; otherwise the key goes on
 * to the dialog.
 */
public class WebKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public WebKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // While there is history, both the down and the up event are consumed, so the dialog never
        // sees half a back press. Only the up event steps back.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                webView.goBack();
            }
            return true;
        }
        return false;
    }
}
