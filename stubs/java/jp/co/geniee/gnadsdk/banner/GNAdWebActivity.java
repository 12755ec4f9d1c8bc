// Stand-in for Geniee's in-app browser (GNAdWebActivity): shows the "URL" extra in a WebView.
package jp.co.geniee.gnadsdk.banner;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class GNAdWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
