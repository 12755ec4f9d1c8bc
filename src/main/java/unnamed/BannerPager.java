/*
 * Rotates banner ads through two reusable web views held in a `ViewSwitcher`. `loadBanners` fills
 * the slot at `pageIndex` from the first entry of a config list, either by loading its HTML tag or
 * by creating a mediation adapter by reflection. `switchBanner` later shows that slot, drops the
 * older child and flips `pageIndex` to the other slot. `onBannerFailed` falls back by
 * re-requesting, trying the next config or retrying empty responses. Timer tasks post to handlers
 * bound to the thread that built the pager, both to switch and to refresh ads. `activeIndex`,
 * `pageIndex`, `loading` and the two-element `banners` array are the state these steps share.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BannerPager extends ViewSwitcher {

	public final BannerWebView.BannerListener adListener;
	public final AdSize2 requestParams;
    public final AdView loader;
    public final AdLogger logger;
    
    public ArrayList<AdBanner> bannerList;
    /**
     * Slot that the latest `loadBanners` call filled; `switchBanner` and `stopBannerLoading` act
     * on this slot.
     */
    public int activeIndex = 0;
    /**
     * Slot the next `loadBanners` call fills; `switchBanner` toggles it between 0 and 1, so
     * consecutive loads alternate slots.
     */
    public int pageIndex = 0;
    
    /**
     * Banner that was pending before the current switch; `switchBanner` clears its mediation view
     * once the new banner is showing, then resets this to null.
     */
    public BannerWebView previousBanner = null;
    /**
     * Banner most recently made visible by `switchBanner`, marked shown and checking at that
     * point.
     */
    public BannerWebView pendingBanner = null;
	public BannerWebView[] banners;
	/**
	 * Banner placed in `loader.backgroundLayer`, if any; `detachBanner` removes it and resets this
	 * to null before each switch.
	 */
	public BannerWebView attachedBanner = null;
	/**
	 * When false, `loadBanners` fills the slot but does not add it to the switcher or show it.
	 */
	public boolean swapEnabled = true;
	public boolean destroyed = false;
	/**
	 * True while a slot is loading; `loadBanners` ignores new lists and `RefreshRunnable` skips
	 * refreshing while it is set. `switchBanner` and `onBannerFailed` clear it.
	 */
	public boolean loading = false;
	/**
	 * Set by the first failure, which triggers a full re-request; later failures move through the
	 * config list instead.
	 */
	public boolean reRequested = false;
	/**
	 * Set when the next page should be shown as soon as it has loaded, without the switch timer.
	 */
	public boolean prepareView = false;
	public boolean autoRefreshEnabled = true;
	/**
	 * Milliseconds between automatic refreshes, used both as the first delay and as the period;
	 * `loadBanners` replaces it with a positive `timeoutMillis` from the config.
	 */
	public int refreshInterval = 30000;
	public Timer refreshTimer = null;

	/**
	 * `TimerTask` runs on the `Timer`'s own thread, so it only posts `switchRunnable` to
	 * `mainHandler`, letting `switchBanner` touch views on the handler's thread.
	 */
	public class SwitchTimerTask extends TimerTask {
		@Override
		public void run(){
			mainHandler.post(switchRunnable);
		}
	}
	public class SwitchRunnable implements Runnable {
		@Override
		public void run(){
			switchBanner();
		}
	}
	public Timer switchTimer = null;
	public SwitchRunnable switchRunnable = new SwitchRunnable();
	/**
	 * `Handler()` binds to the looper of the thread that constructs the pager.
	 */
	public final Handler mainHandler = new Handler();

	public class RefreshRunnable implements Runnable {
	    @Override
	    public void run() {
	        // Skips the tick when auto refresh is off, the pager is destroyed, or a load is
	        // already running.
	        boolean shouldRefresh = autoRefreshEnabled && !destroyed && !loading;
	        if (shouldRefresh) {
	            ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	            // Refreshes only with an active, connected network; with none, the tick is skipped
	            // and the timer fires again after `refreshInterval`.
	            shouldRefresh = activeNetwork != null && activeNetwork.isConnected();

	            if (shouldRefresh) {
	                // Stopping the current slot first cancels its page load and any pending switch
	                // timer before new data is requested.
	                stopBannerLoading();
	                loader.loadAdData(false);
	            }
	        }

	        boolean refreshPerformed = shouldRefresh;
	        if (refreshPerformed) {
	            logger.log(4, "GNAdPager", "Banner automatically refreshing.");
	        }
	    }
	}
	public class RefreshTimerTask extends TimerTask {
		@Override
		public void run(){
			refreshHandler.post(refreshRunnable);
		}
	}
	public RefreshRunnable refreshRunnable = new RefreshRunnable();

	public final Handler refreshHandler = new Handler();
	/**
	 * Re-requests made after empty responses; `onBannerFailed` allows five, and `switchBanner`
	 * resets it to 0.
	 */
	public int retryCount=0;

	public BannerPager(Context context, AdLogger log, BannerWebView.BannerListener adListener, AdSize2 aph, AdView gnAdView) {
		super(context);
		logger = log;
		this.adListener = adListener;
		this.requestParams = aph;
		this.loader = gnAdView;
		// Two slots, so one banner can load while the other is shown.
		banners = new BannerWebView[2];
	}
	
	/**
	 * Cancels the refresh timer and pauses both mediation adapters. Exceptions from one adapter's
	 * `onPause` are ignored, so the other still gets paused.
	 */
	public void pauseRefresh() {
	    if (refreshTimer != null) {
	        refreshTimer.cancel();
	        refreshTimer.purge();
	    }
	    for (int i = 0; i < 2; i++) {
	        BannerWebView webView = banners[i];
	        if (webView != null) {
	            AdLoader3 mediationView = webView.mediationView;
	            if (mediationView != null) {
	                try {
	                    mediationView.onPause();
	                } catch (Exception ex) {
	                }
	            }
	        }
	    }
	}
	
	public void restartRefreshTimer() {
	    boolean shouldRestart = this.autoRefreshEnabled;
	    if (shouldRestart) {
	        if (refreshTimer != null) {
	            refreshTimer.cancel();
	            refreshTimer.purge();
	        }
	        // A cancelled `Timer` cannot be scheduled again, so a fresh one is created each time;
	        // `false` makes its thread non-daemon.
	        refreshTimer = new Timer(false);
	        RefreshTimerTask refreshTask = new RefreshTimerTask();
	        // First tick after `refreshInterval`, then every `refreshInterval`; with the default
	        // 30000 the first refresh comes 30 s after the restart.
	        refreshTimer.schedule(refreshTask, refreshInterval, refreshInterval);
	    }
	    // Adapters are resumed even when auto refresh is off.
	    for (int i = 0; i < 2; i++) {
	        BannerWebView bannerView = banners[i];
	        if (bannerView != null) {
	            AdLoader3 adLoader = bannerView.mediationView;
	            if (adLoader != null) {
	                try {
	                    adLoader.onResume();
	                } catch (Exception ex) {
	                }
	            }
	        }
	    }
	}

    /**
     * Halts the active slot's page load, clears its touched flag and cancels any pending switch.
     * It leaves the refresh timer running.
     */
    public void stopBannerLoading() {
        BannerWebView currentBanner = banners[activeIndex];
        if (currentBanner != null) {
            WebView webView;

            if ((webView = currentBanner.webView) != null) {
                webView.stopLoading();
            }

            currentBanner.touched = false;
        }

        if (switchTimer != null) {
            switchTimer.cancel();
            switchTimer.purge();
        }
    }

    public void detachBanner() {
        BannerWebView attachedView = this.attachedBanner;
        if (attachedView != null) {
            try {
                // A failing `removeView` is ignored; the reference is cleared either way.
                loader.backgroundLayer.removeView(attachedView);
            } catch (Exception ignored) {
            }
            this.attachedBanner = null;
        }
    }

    /**
     * Makes the slot filled by the last load visible and retires the previously shown banner. It
     * also resets retries and loading so the next cycle can start.
     */
    public void switchBanner() {
        retryCount = 0;
        logger.log(4, "GNAdPager", "Banner swithing " + activeIndex);
        if (switchTimer != null) {
            switchTimer.cancel();
            switchTimer.purge();
        }

        detachBanner();

        int childCount = getChildCount();

        // With fewer than two children, the active banner may not be attached yet; it is added so
        // `showNext` has it to switch to.
        if (childCount < 2) {
            boolean hasActiveView = false;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (banners[activeIndex] != null && banners[activeIndex].equals(child)) {
                    hasActiveView = true;
                }
            }
            if (!hasActiveView && banners[activeIndex] != null) {
                try {
                    addView(banners[activeIndex]);
                } catch (Exception ex) {
                    logger.log(5, "GNAdPager", "switchNextView:" + ex.toString());
                }
            }
        }
        // Remembers the banner shown before this switch, so its mediation view can be cleared
        // after the new one is visible.
        if (pendingBanner != null) {
            previousBanner = pendingBanner;
        }
        showNext();
        if (banners[activeIndex] != null) {
            BannerWebView current = banners[activeIndex];
            current.shown = true;
            current.checking = true;
            pendingBanner = current;
        }

        // When two children remain after the switch, the one at index 0, added earliest, is
        // removed.
        if (getChildCount() > 1) {
            removeViewAt(0);
        }

        if (previousBanner != null) {
            previousBanner.clearMediationAdView();
            previousBanner = null;
        }

        // Example: `pageIndex` 0 becomes 1, so the next `loadBanners` fills `banners[1]` while
        // `banners[0]` stays visible.
        pageIndex = (pageIndex + 1) % 2;
        loading = false;
    }

    /**
     * Chooses a fallback after a slot fails to load, and does nothing once the pager is destroyed.
     * The first failure re-requests the whole list. After that, the remaining configs are tried in
     * order, then empty responses are retried, and otherwise the refresh timer is restarted.
     */
    public void onBannerFailed(boolean emptyResponse) {
        loading = false;
        if (destroyed) {
            return;
        }
        boolean canRerequest = reRequested;
        if (!canRerequest) {
            logger.log(4, "GNAdPager", "re-request.");
            reRequested = true;
            bannerList = null;
            loader.loadAdData(true);
        } else {
            loader.requestParams.setLoading(false);
            // With configs left, the failed first entry is dropped and the next is loaded; a list
            // of three tries entries two and three before the fallbacks below.
            if (bannerList.size() > 1) {
                logger.log(4, "GNAdPager", "re-request. next banner.");
                bannerList.remove(0);
                loadBanners(bannerList);
            } else {
                if (emptyResponse) {
                    // `retryCount` runs 0 to 4 here, allowing five re-requests; after that, empty
                    // responses get no further request until `switchBanner` resets the count.
                    if (retryCount < 5) {
                        retryCount = retryCount + 1;
                        logger.log(4, "GNAdPager", "EMPTY Banner. iadInvalid. re-request.");
                        loader.loadAdData(true);
                    }
                } else {
                    // A non-empty failure with no configs left keeps the current content and waits
                    // for the next refresh tick.
                    logger.log(4, "GNAdPager", "EMPTY Banner. Banner rotation mode.");
                    restartRefreshTimer();
                }
            }
        }
    }

	/**
	 * Fills the slot at `pageIndex` from the first config in the list and starts its load. The
	 * slot is shown at once only if it has no parent yet; otherwise `switchBanner` shows it later.
	 */
	public void loadBanners(ArrayList<AdBanner> bl){
	    AdBanner bannerConfig;
	    // While a load is in progress, the new list is dropped entirely, including its refresh
	    // setting.
	    if ( !loading ) {
	        int refreshSetting = (bannerConfig = bl.get(0)).timeoutMillis;
	        // A positive `timeoutMillis` sets the refresh period; the timer restarts only when the
	        // period changes or auto refresh was off, so repeated identical lists keep the running
	        // schedule. Zero or negative turns auto refresh off.
	        if ( refreshSetting > 0 ) {
	            if (!autoRefreshEnabled || refreshInterval != refreshSetting) {
	                autoRefreshEnabled = true;
	                refreshInterval = refreshSetting;
	                restartRefreshTimer();
	            }
	        }
	        else {
	            autoRefreshEnabled = false;
	            pauseRefresh();
	        }

	        bannerList = bl;
	        int currentPage = pageIndex;
	        if ( bannerList.size() > 0 ) {
	            loading = true;
	            bannerConfig = bannerList.get(0);

	            if ( pendingBanner != null ) {
	                int backup = bannerConfig.adapterType;
	            }

	            // `activeIndex` follows the slot being filled, so `stopBannerLoading` and
	            // `switchBanner` act on it.
	            activeIndex = currentPage;

	            // The slot's view is created once and reused with the new config on later loads.
	            if ( banners[currentPage] == null ) {
	                banners[currentPage] = new BannerWebView(this.getContext(), logger, this.requestParams, bannerConfig, adListener, this);
	                banners[currentPage].bannerIndex = currentPage;
	            }
	            else {
	                banners[currentPage].bannerConfig = bannerConfig;
	            }

	            BannerWebView pagerView = banners[currentPage];
	            // Resets per-load flags so state from the slot's previous banner does not carry
	            // over.
	            pagerView.touched = false;
	            pagerView.shown = false;
	            pagerView.checking = false;
	            pagerView.isBanner = false;
	            pagerView.failCount = 0;

	            // Copies the config into the view; `mediationClass` becomes `pageHtml`, used below
	            // as the adapter class name, and `tagType` decides how the slot loads.
	            pagerView = banners[currentPage];
	            pagerView.pageHtml = bannerConfig.mediationClass;
	            pagerView.pageUrl = bannerConfig.mediationParameter;
	            pagerView.pageTitle = bannerConfig.mediationLabel;
	            pagerView.state = bannerConfig.tagType;
	            pagerView.retryCount = bannerConfig.adapterType;
	            pagerView.lastTag = bannerConfig.tagHtml;

	            Object mediationInstance = null;
	            BannerWebView targetBanner = banners[currentPage];

	            targetBanner.logger.debug(targetBanner.getTag(),"loadData");
	            targetBanner.touched = false;

	            // State 1 first adjusts the user agent. Then state 2 builds a mediation adapter by
	            // reflection, and any other state, 1 included, loads the HTML tag.
	            if ( targetBanner.state == 1 ) {
	                String userAgent = UserAgentProvider.getUserAgent(null);
	                if ( userAgent != null ) {
	                    if ( targetBanner.state == 1 ) {
	                        if ( targetBanner.webView != null ) {
	                            targetBanner.webView.getSettings().setUserAgentString(new StringBuilder(userAgent).append(" YJIAdSDK/Geniee").toString());
	                        }
	                    }
	                    else if ( targetBanner.webView != null ) {
	                        targetBanner.webView.getSettings().setUserAgentString(userAgent);
	                    }
	                }
	            }
	            // State 2 creates the adapter through its public no-argument constructor. A
	            // missing class or constructor leaves the instance null, which reports failure
	            // through `onBannerFailed(false)`.
	            if ( targetBanner.state == 2 ){
	                targetBanner.logger.debug(targetBanner.getTag(),"loadData : start GNAdCustomEventBanner: classname=" + targetBanner.pageHtml);
	                String className = targetBanner.pageHtml;
	                try {
	                    mediationInstance = Class.forName(className).getConstructor().newInstance();
	                }
	                catch ( Exception e ) {
	                    Log.e("GNAdSDK", "[ERROR]GNUtil Can not create class from name=" + className);
	                }
	                AdLoader3 mediationPartner = (AdLoader3) mediationInstance;
	                targetBanner.mediationView = mediationPartner;
	                if ( mediationPartner != null ) {
	                    Context fallbackRequest = targetBanner.getContext().getApplicationContext();
	                    String adPosition = targetBanner.pageTitle;
	                    String destinationAdSlot = targetBanner.pageUrl;
	                    AdSize2 passableSlot = targetBanner.config;
	                    mediationPartner.loadAdView(fallbackRequest, targetBanner, adPosition, destinationAdSlot, passableSlot, null);
	                }
	                else {
	                    targetBanner.pager.onBannerFailed(false);
	                }
	            }
	            else if ( targetBanner.webView != null ) {
	                // Any other state renders the tag HTML with a fixed base URL, so relative
	                // references in the tag resolve against it.
	                targetBanner.webView.loadDataWithBaseURL("http://a-mobile.genieesspv.jp", targetBanner.lastTag, "text/html", "UTF-8", null );
	            }

	            // With swapping on, a slot not yet in the switcher is added and shown immediately.
	            if ( swapEnabled && banners[currentPage].getParent() == null ) {
	                try {
	                    addView(banners[currentPage]);
	                }
	                catch ( Exception e ) {
	                    this.logger.log(5, "GNAdPager", "setCurrentItem:" + e.toString());
	                }
	                this.showNext();
	            }
	        }
	    }
	}

	/**
	 * Always returns true, so touches go to this pager instead of its children; the first child,
	 * when it is a `BannerWebView`, receives each event directly.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(getChildAt(0) instanceof BannerWebView){
			BannerWebView banner = (BannerWebView) getChildAt(0);
			banner.onInterceptTouchEvent(event);
		}
		return true;
	}
}
