package unnamed;

import android.app.Activity;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdSlotView), used by FullscreenAdController.
 */
public class AdSlotView {
    public Activity activity;
    public BannerView bannerView;
    public AdInstance adInstance;
    public FullscreenAdController fullscreenAdController;
    public AdSlotConfig adSlotConfig;
    public ViewHost viewHost;
    public AdContainer adContainer;
    public WebController.WebCallback webCallback;
    public MovieElementView.ElementClickListener elementClickListener;
    public SwipeDismissTouchListener.SwipeListener swipeListener;
    public ImageLoader imageLoader;
    public AdSlotView(Activity activity, BannerView bannerView, AdInstance adInstance, FullscreenAdController fullscreenAdController, AdSlotConfig adSlotConfig, ViewHost viewHost, AdContainer adContainer, WebController.WebCallback webCallback, MovieElementView.ElementClickListener elementClickListener, SwipeDismissTouchListener.SwipeListener swipeListener, ImageLoader imageLoader) {
        this.activity = activity;
        this.bannerView = bannerView;
        this.adInstance = adInstance;
        this.fullscreenAdController = fullscreenAdController;
        this.adSlotConfig = adSlotConfig;
        this.viewHost = viewHost;
        this.adContainer = adContainer;
        this.webCallback = webCallback;
        this.elementClickListener = elementClickListener;
        this.swipeListener = swipeListener;
        this.imageLoader = imageLoader;
    }
    public void show() { }
    public Object valueListener;
    public void requestedOrientation() { }
    public void removeAllViews() { }
    public void destroy() { }
    public void updatePosition(int a0) { }
    public void refresh() { }
    public static class AdSlotConfig {
        public LayoutAdConfig layoutAdConfig;
        public AdSlotConfig(LayoutAdConfig layoutAdConfig) {
            this.layoutAdConfig = layoutAdConfig;
        }
        public Object object;
        public MovieAdResponse movieAdResponse;
        public AdSlotConfig(Object object, MovieAdResponse movieAdResponse) {
            this.object = object;
            this.movieAdResponse = movieAdResponse;
        }
        public AdConfig adConfig;
        public AdSlotConfig(AdConfig adConfig) {
            this.adConfig = adConfig;
        }
    }
}
