package unnamed;

import android.app.Activity;

/**
 * Stand-in for a missing internal of the Five ad SDK (BaseAdView), used by NativeAdView.
 */
public class BaseAdView {
    public Activity activity;
    public BannerView bannerView;
    public AdInstance adInstance;
    public FullscreenAdController fullscreenAdController;
    public Config config;
    public ViewHost viewHost;
    public AdContainer adContainer;
    public Object object;
    public MovieElementView.ElementClickListener elementClickListener;
    public SwipeDismissTouchListener.SwipeListener swipeListener;
    public ImageLoader imageLoader;
    public BaseAdView(Activity activity, BannerView bannerView, AdInstance adInstance, FullscreenAdController fullscreenAdController, Config config, ViewHost viewHost, AdContainer adContainer, Object object, MovieElementView.ElementClickListener elementClickListener, SwipeDismissTouchListener.SwipeListener swipeListener, ImageLoader imageLoader) {
        this.activity = activity;
        this.bannerView = bannerView;
        this.adInstance = adInstance;
        this.fullscreenAdController = fullscreenAdController;
        this.config = config;
        this.viewHost = viewHost;
        this.adContainer = adContainer;
        this.object = object;
        this.elementClickListener = elementClickListener;
        this.swipeListener = swipeListener;
        this.imageLoader = imageLoader;
    }
    public void populate() { }
    public void clearContent() { }
    public static class Config {
        public AdPayload adPayload;
        public MovieAdResponse movieAdResponse;
        public Config(AdPayload adPayload, MovieAdResponse movieAdResponse) {
            this.adPayload = adPayload;
            this.movieAdResponse = movieAdResponse;
        }
    }
}
