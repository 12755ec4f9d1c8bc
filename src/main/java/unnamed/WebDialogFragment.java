/*
 * Shows a web page full screen in a translucent dialog with no title bar. The URL comes from the
 * fragment arguments under URL_KEY, a key built from the class name, and without arguments the
 * WebView loads nothing. JavaScript is enabled, and key events go to a WebKeyListener.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public class WebDialogFragment extends DialogFragment
{
	public static final String CLASS_NAME = WebDialogFragment.class.getName();
	public static final String URL_KEY = Util.concatTwo(CLASS_NAME, "bundle.key.url");
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
	{
		WebView webView = new WebView(this.getActivity());
		// A plain WebViewClient keeps navigation to followed links inside this WebView instead of
		// passing it to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setOnKeyListener(new WebKeyListener(webView));
		Bundle bundle = this.getArguments();
		if(bundle != null)
			webView.loadUrl(bundle.getString(URL_KEY));
		Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(webView);
		return dialog;
	}
}
