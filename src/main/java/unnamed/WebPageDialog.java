/*
 * Dialog unit that shows a web page in a WebView sized from the dialog's own views. Arguments set
 * through setWebViewArguments choose the page, a fallback page, JavaScript and an aspect ratio,
 * and createContentView reads them and starts loading. The client hides the progress bar when
 * loading ends or fails, and the adjustHeight callbacks compute webViewHeight, which
 * updateWebViewHeight applies. The network check is cached in the retained fragment, so a
 * recreated dialog reuses the first answer.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebPageDialog extends DialogUnitFragment {
    public View rootView2;
    public Activity activity2;
    public boolean useDefaultLayout = true;
    public Boolean hasInternet = true;
    public WebView webView;
    public float webViewHeight = 0;
    public String webViewUri = "";
    public String webViewAlternativeUri = "";

    /**
     * Attached only when the main page loads; the fallback page loads with the WebView's default
     * client.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebPageDialog.this.hideProgressBar();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            WebPageDialog.this.hideProgressBar();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebPageDialog.this.updateWebViewHeight();
            WebPageDialog.this.hideProgressBar();
        }

        @Override
        @Deprecated
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Because the method returns true, every link followed inside the page opens in an
            // outside activity and not in this WebView. The first store web details prefix is
            // swapped for the market scheme so that a store app can take the link.
            String webUrlPattern = "https://play.google.com/store/apps/details?id=";
            String appUriPattern = "market://details?id=";
            Matcher matcher = Pattern.compile(Pattern.quote(webUrlPattern)).matcher(url);
            url = matcher.replaceFirst(appUriPattern);
            WebPageDialog.this.activity2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
    };

    /**
     * Writes into the existing argument bundle, or a new one, so arguments already set stay in
     * place; call this before the dialog is shown, since createContentView reads these keys.
     */
    public static void setWebViewArguments(WebPageDialog dialog, int themeColor, String webViewUri, String webViewAlternativeUri, boolean useWebViewJs, float webViewAspectRatio) {
        Bundle bundle = dialog.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            dialog.setArguments(bundle);
        }
        bundle.putInt("themeColor", themeColor);
        bundle.putString("webViewUri", webViewUri);
        bundle.putString("webViewAlternativeUri", webViewAlternativeUri);
        bundle.putBoolean("useWebViewJs", useWebViewJs);
        bundle.putFloat("webViewAspectRatio", webViewAspectRatio);
    }

    public final void updateWebViewHeight() {
        // A height of 0 means no adjust callback has run yet, so nothing is applied; the width of
        // -1 is MATCH_PARENT, filling the parent.
        if (0 != this.webViewHeight && webView != null) {
            webView.setLayoutParams(new LinearLayout.LayoutParams(-1, (int)this.webViewHeight));
        }
    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {
        super.onDialogDismissed(dialog);
        if (!this.useDefaultLayout && this.hasInternet) {
            this.showProgressBar();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The retained fragment keeps the first network check under "hasInternetConnection"; only
        // when it holds no value is the network asked again and the result stored.
        this.hasInternet = (Boolean)super.getRetainedFragment().cacheBooleanById.get("hasInternetConnection");
        if (this.hasInternet == null) {
            this.hasInternet = AdUtils.hasActiveNetwork(getActivity());
            super.getRetainedFragment().cacheBooleanById.put("hasInternetConnection", this.hasInternet);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @Nullable
    public View createContentView(LayoutInflater inflater, BaseDialogFragment.DialogLayout dialogLayout) {
        this.activity2 = this.getActivity();
        int layoutId = DialogLayouts.dialogunit_default_webview;
        this.useDefaultLayout = this.hasRetainedLayout(layoutId);
        this.rootView2 = this.inflateRetainedLayout(inflater, (ViewGroup)null, layoutId);
        this.webViewUri = this.getArguments().getString("webViewUri", "");
        this.webViewAlternativeUri = this.getArguments().getString("webViewAlternativeUri", "");
        Log.d(this.getClass().getSimpleName(), this.webViewAlternativeUri);
        this.webView = (WebView)this.rootView2.findViewById(ViewIds3.webView);
        if (Build.VERSION.SDK_INT <= 21) {
            this.webView.setVerticalFadingEdgeEnabled(false);
            this.webView.setFadingEdgeLength(0);
        }
        // Nothing is loaded when hasRetainedLayout returned true for this layout. With a network
        // and a non-empty main URI, the main page loads without cache; otherwise a non-empty
        // fallback URI loads. With both URIs empty, the WebView stays blank.
        if (!this.useDefaultLayout) {
            if (this.hasInternet && !this.webViewUri.equals("")) {
                WebView view = this.webView;
                String uri = this.webViewUri;
                WebSettings settings = view.getSettings();
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setJavaScriptEnabled(getArguments().getBoolean("useWebViewJs", false));
                view.setWebViewClient(this.webViewClient);
                view.loadUrl(uri);
            } else if (!this.webViewAlternativeUri.equals("")) {
                this.webView.loadUrl(this.webViewAlternativeUri);
            }
        }
        return this.rootView2;
    }

    @Override
    public void adjustHeight40(View messageWrapper, View buttonWrapper) {
        // A message area 500 px tall gives the web view 200 px, and the scroll wrapper gets the
        // same height.
        this.webViewHeight = (float)messageWrapper.getHeight() * 0.40F;
        updateWebViewHeight();
        this.wrapInScrollView(this.webViewHeight);
    }

    @Override
    public void adjustHeight60(View titleWrapper, View messageWrapper) {
        // With a network and a ratio of 0, the height is 60% of the title area. With a ratio of
        // 0.5 and a message area 1000 px wide, it is 500 px. Without a network, it is a square
        // matching that width.
        float webViewAspectRatio = this.getArguments().getFloat("webViewAspectRatio", 0.0F);
        if (this.hasInternet) {
            if (webViewAspectRatio == 0.0F) {
                this.webViewHeight = (float)titleWrapper.getHeight() * 0.60F;
            } else {
                this.webViewHeight = (float)messageWrapper.getWidth() * webViewAspectRatio;
            }
        } else {
            this.webViewHeight = (float)messageWrapper.getWidth() * 1.0F;
        }
        updateWebViewHeight();
    }
}
