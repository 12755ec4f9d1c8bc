// Stand-in for the WebView of one i-mobile ad, which the code names unnamed.AdSpot: it loads the
// ad's HTML with its base URL.
package unnamed;

import android.content.Context;

public class AdSpot extends ScriptWebView {
    public AdSpot(Context context) {
        super(context);
    }

    public void loadData(String baseUrl, String html, String mimeType, String encoding) {
        loadDataWithBaseURL(baseUrl, html, mimeType, encoding, null);
    }
}
