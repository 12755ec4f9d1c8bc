/*
 * Shows the privacy policy page from a string-resource path in a WebView, with a header whose
 * button closes the screen.
 */
package net.dalterel.pstemp.activities.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;

public class PrivacyPolicyActivity extends BaseHeaderActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		WebView webView = (WebView) findViewById(R.id.webViewPrivacyPolicy);
		// LOAD_NO_CACHE makes the page load again each time instead of coming from the WebView
		// cache.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.loadUrl(getString(R.string.webview_privacy_policy_html_path));
		// Header setup comes after setContentView, because onCreateHeader looks up views from
		// activity_privacy_policy.
		initializeHeader();
	}

	@Nullable
	@Override
	public View onCreateHeader() {
		LabeledTextViewButton btnPrevious = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
		// Adds padding the height of the header to the web view area, so content is not hidden
		// under the header.
		addHeaderHeightScrollAreaPadding(findViewById(R.id.llHeader), findViewById(R.id.llWebViewArea));
		btnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The header button closes only this activity.
				finish();
			}
		});
		return findViewById(R.id.llHeader);
	}
}
