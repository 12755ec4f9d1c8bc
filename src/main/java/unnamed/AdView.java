/*
 * Banner ad view that gathers app, device and locale details into a GenieAdLoader, fetches banner
 * data asynchronously and shows it through a BannerPager. The constructor fills the request
 * parameters and stacks three children: a transparent background layer, the pager and a
 * transparent touch overlay. start, loadAdData, pause and destroy drive the pager's refresh loop
 * and the fetch; location updates rewrite the geo parameters and set needsReload, which the next
 * loadAdData consumes. Touch events pass through a GestureDetector and are forwarded to the pager
 * according to the TouchInputMode, and openUrl opens ad links in an external or internal browser.
 * onMeasure keeps the view at the ad size's aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.co.geniee.gnadsdk.banner.GNAdWebActivity;

public class AdView extends FrameLayout implements BannerWebView.BannerListener, BannerPagerHost, LocationListener, View.OnTouchListener {
    public final AdLogger logger;
    public final GenieAdLoader requestParams;
    public final AdSize2 adSize;
    public final BannerPager adContainer;
    public final TouchInputMode touchMode;
    public GestureDetector gestureDetector = null;
    public View touchOverlay = null;
    public FrameLayout backgroundLayer = null;
    public boolean browserOpened = false;
    /**
     * Set by a location update that changes the position; loadAdData reapplies the test mode and
     * clears it.
     */
    public boolean needsReload = false;

    public int counter = 0;

    public AdView(Context context, AdSize2 size, TouchInputMode mode) throws IllegalArgumentException {
        super(context);
        this.gestureDetector = new GestureDetector(context, new GestureHandler());
        this.logger = new AdLogger("GNAdSDK", Integer.MAX_VALUE);
        this.adSize = size;
        this.touchMode = mode;

        // Each parameter below is URL-encoded as UTF-8 and stored only when the encoded text is
        // non-empty; an encoding failure leaves it empty, so that key is simply not sent.
        requestParams = new GenieAdLoader(this.logger, context);
        this.adContainer = new BannerPager(this.getContext(), this.logger, this, size, this);

        final String packagename = context.getApplicationContext().getPackageName();
        String encodedPackagename = "";
        try {
            encodedPackagename = URLEncoder.encode(packagename, "utf-8");
        } catch (UnsupportedEncodingException usee) {
        }
        if (encodedPackagename != null && encodedPackagename.length() > 0) {
            requestParams.params.put("ap_id", encodedPackagename);
        }

        // A missing package makes ai null, which triggers the package-name fallback below.
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packagename, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        // Uses the app label when available, otherwise the last package segment, so a package
        // named a.b.game with no label gives "game", and an empty package name gives "".
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : (packagename != null && packagename.length() > 0 ? packagename.substring(packagename.lastIndexOf('.') + 1) : ""));
        String encodedName = "";
        try {
            encodedName = URLEncoder.encode(applicationName, "utf-8");
        } catch (UnsupportedEncodingException usee) {
        }
        if (encodedName != null && encodedName.length() > 0) {
            requestParams.params.put("ap_name", encodedName);
        }

        // The raw user agent is kept for the request itself, while the encoded form becomes the
        // "ua" parameter.
        final String userAgentString = UserAgentProvider.getUserAgent(context.getApplicationContext());
        if (userAgentString != null && userAgentString.length() > 0) {
            requestParams.userAgent = userAgentString;
        }
        String encodedUa = "";
        try {
            encodedUa = URLEncoder.encode(userAgentString, "utf-8");
        } catch (UnsupportedEncodingException usee) {
        }
        if (encodedUa != null && encodedUa.length() > 0) {
            requestParams.params.put("ua", encodedUa);
        }
        final String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        String encodedLanguage = "";
        try {
            encodedLanguage = URLEncoder.encode(currentLanguage, "utf-8");
        } catch (UnsupportedEncodingException usee) {
        }
        if (encodedLanguage != null && encodedLanguage.length() > 0) {
            requestParams.params.put("lan", encodedLanguage);
        }

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM operator code is stored without URL encoding, unlike the other values.
        final String networkOperator = tm.getSimOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            requestParams.params.put("carrie", networkOperator);
        }

        final String deviceModel = Build.MODEL;
        String encodedModel = "";
        try {
            encodedModel = URLEncoder.encode(deviceModel, "utf-8");
        } catch (UnsupportedEncodingException uee) {
        }
        if (encodedModel != null && encodedModel.length() > 0) {
            requestParams.params.put("dv_model", encodedModel);
        }

        // Children are added bottom to top: background, then the pager, then the overlay, so the
        // overlay is drawn above the banner.
        this.backgroundLayer = new FrameLayout(getContext());
        this.backgroundLayer.setBackgroundColor(Color.TRANSPARENT);
        this.addView(this.backgroundLayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.addView(this.adContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.touchOverlay = new View(this.getContext());
        this.touchOverlay.setBackgroundColor(Color.TRANSPARENT);
        this.addView(this.touchOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * start undoes pause by clearing the pager's destroyed flag; if banner data is already loaded
     * it only restarts the refresh timer, otherwise it fetches first.
     */
    public void start(boolean sendTestRequest) {
        this.adContainer.destroyed = false;

        requestParams.setTestMode(sendTestRequest);

        boolean ready = this.adContainer.bannerList != null;

        if (ready) {
            this.logger.log(Log.INFO, "GNAdView", "Ad data was already loaded. start Ad Loop.");
            this.adContainer.restartRefreshTimer();
        } else {
            // Cleared because the test mode was just applied above, so loadAdData need not apply
            // it again.
            needsReload = false;
            this.loadAdData(sendTestRequest);
            this.adContainer.restartRefreshTimer();
        }
    }

    /**
     * Requests banner data unless a fetch is already running; the loading flag is set here to stop
     * a second, overlapping fetch.
     */
    public void loadAdData(boolean sendTestRequest) {
        this.logger.log(Log.INFO, "GNAdView", "start load Ad tag data.");

        // A pending location change makes the test mode be applied again before fetching.
        if (needsReload) {
            requestParams.setTestMode(sendTestRequest);
            needsReload = false;
        }

        // 非同期で url叩いて取得開始
        if (!requestParams.loading) {
            requestParams.loading = true;
            // BannerFetchTask is an inner class of the loader, so it is created through
            // requestParams and runs with its zone id.
            requestParams.new BannerFetchTask(this, requestParams.zoneId).execute(new Void[0]);
        }
    }

    /**
     * Marks the pager destroyed and stops refreshing; start reverses both.
     */
    public void pause() {
        this.adContainer.destroyed = true;
        this.adContainer.pauseRefresh();
    }

    /**
     * Stops refreshing and loading, then tears down every banner slot: each WebView is stopped,
     * detached from its parent, stripped of its clients and destroyed, and the slot is nulled so
     * later code sees no banner.
     */
    public void destroy() {
        BannerPager adContainer = this.adContainer;

        adContainer.pauseRefresh();
        adContainer.stopBannerLoading();

        // Covers indices 0 and 1 of the banners array.
        for (int i = 0; i < 2; i++) {
            final BannerWebView banner = adContainer.banners[i];
            if (banner != null) {
                final WebView webView = banner.webView;
                if (webView != null) {
                    webView.stopLoading();
                }
                banner.touched = false;
                final ViewGroup parent = (ViewGroup) adContainer.banners[i].getParent();
                if (parent != null) {
                    parent.removeView(adContainer.banners[i]);
                }
                final BannerWebView removed = adContainer.banners[i];
                if (removed.webView != null) {
                    removed.webView.stopLoading();
                    // The clients are removed before destroy() so the WebView stops calling back
                    // into the banner.
                    removed.webView.setWebChromeClient(null);
                    removed.webView.setWebViewClient(null);
                    removed.webView.destroy();
                }
                removed.webView = null;
                adContainer.banners[i].clearMediationAdView();
                adContainer.banners[i] = null;
            }
        }
        adContainer.previousBanner = null;
        adContainer.pendingBanner = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 他のプロセスでブラウザ等が終わった時に復帰するためのタイミング
    @Override
    public void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // browserOpened is set by openUrl for the internal browser, so becoming visible again with
        // it set means the user came back from that browser.
        if (visibility == VISIBLE && this.browserOpened) {
            this.logger.log(Log.INFO, "GNAdView", "Internal browser terminated.");
            this.browserOpened = false;
        }
    }

    /**
     * Only a non-empty position that differs from the stored one rewrites geo_lat and geo_lng;
     * needsReload reflects only the latest update, so an unchanged position sets it back to false.
     */
    @Override
    public void onLocationChanged(final Location location) {
        this.logger.log(Log.INFO, "GNAdView", "geo location update.");

        final String latitude = String.valueOf(location.getLatitude());
        final String longitude = String.valueOf(location.getLongitude());

        // only a changed position marks the request parameters for reload
        boolean updated = false;
        if (latitude != null && longitude != null && latitude.length() > 0 && longitude.length() > 0
                && (!latitude.equals(requestParams.latitude) || !longitude.equals(requestParams.longitude))) {
            requestParams.latitude = latitude;
            requestParams.params.put("geo_lat", latitude);
            requestParams.longitude = longitude;
            requestParams.params.put("geo_lng", longitude);
            updated = true;
        }
        this.needsReload = updated;
    }

    @Override
    public void onProviderDisabled(final String provider) {
    }

    @Override
    public void onProviderEnabled(final String provider) {
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
    }

    /**
     * EXTERNAL opens the URL with a VIEW intent, and INTERNAL starts GNAdWebActivity with the URL
     * in the "URL" extra; a start failure is logged, and any other type does nothing.
     */
    public final void openUrl(StorageLocation type, final String url) {
        switch (type) {
            case EXTERNAL:
                this.logger.log(Log.INFO, "GNAdView", "Start showing external browser.");
                try {
                    final Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // NEW_TASK lets the view's context start the activity even when that context
                    // is not an Activity.
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.getContext().startActivity(browserIntent);
                } catch (final Exception e) {
                    this.logger.log(Log.WARN, "GNAdView", "Start showing external browser error." + e);
                }
                break;
            case INTERNAL:
                this.logger.log(Log.INFO, "GNAdView", "Start showing internal browser.");
                try {
                    final Intent contentActivityIntent = new Intent(this.getContext().getApplicationContext(), GNAdWebActivity.class);
                    contentActivityIntent.putExtra("URL", url);
                    this.getContext().startActivity(contentActivityIntent);
                } catch (final Exception exception) {
                    this.logger.log(Log.WARN, "GNAdView", "Start showing internal browser error.");
                }
                // Set even if the activity failed to start, so the next VISIBLE window change logs
                // and clears it.
                this.browserOpened = true;
                break;
        }
    }

    // keeps the ad's aspect ratio for the given width
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int newWidth = widthMeasureSpec;
        int newHeight = heightMeasureSpec;
        if (MeasureSpec.getMode(newWidth) != MeasureSpec.UNSPECIFIED) {
            // Height follows the given width at the ad size's ratio with integer division: a
            // 320x50 ad measured at width 640 gets height 640 * 50 / 320 = 100; an UNSPECIFIED
            // width leaves both specs unchanged.
            final int calculatedHeight = MeasureSpec.getSize(newWidth) * this.adSize.height / this.adSize.width;
            newHeight = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY);
            newWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(newWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(newWidth, newHeight);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Returning the detector's result lets the view consume the down event, so it keeps
        // receiving the rest of the gesture.
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Forwards touches to the pager by mode: TOUCHDOWN forwards on the first touch, every other
     * mode forwards on a single tap, and flicks are only logged in TAP_AND_FLICK mode.
     */
    public class GestureHandler implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(final MotionEvent e) {
            if (AdView.this.touchMode == TouchInputMode.TOUCHDOWN) {
                AdView.this.logger.log(Log.INFO, "GNAdView", "User action : TOUCHDOWN.");
                AdView.this.adContainer.onInterceptTouchEvent(e);
            }
            // Always true so the detector goes on to recognise taps and flings after the down
            // event.
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            if (AdView.this.touchMode == TouchInputMode.TAP_AND_FLICK) {
                // A positive horizontal velocity is a swipe to the right, logged as previous; a
                // negative one is logged as next, and zero logs nothing.
                if (velocityX > 0) {
                    AdView.this.logger.log(Log.INFO, "GNAdView", "User action : FLICK PREVIOUS.");
                } else if (velocityX < 0) {
                    AdView.this.logger.log(Log.INFO, "GNAdView", "User action : FLICK NEXT.");
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            // Scrolls are not consumed.
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent e) {
        }

        @Override
        public void onShowPress(final MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            if (AdView.this.touchMode != TouchInputMode.TOUCHDOWN) {
                AdView.this.logger.log(Log.INFO, "GNAdView", "User action : TAP.");
                AdView.this.adContainer.onInterceptTouchEvent(e);
            }
            return true;
        }
    }

}
