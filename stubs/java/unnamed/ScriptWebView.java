// Stand-in for i-mobile's ad WebView that runs the ad page's scripts, which the code names
// unnamed.ScriptWebView.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class ScriptWebView extends WebView {
    public ScriptWebView(Context context) {
        super(context);
    }

    public void loadJavaScript(String script) {
        loadUrl(script);
    }

    public void evaluate(String script) {
        evaluateJavascript(script, null);
    }
}
