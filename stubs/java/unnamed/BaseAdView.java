package unnamed;

import android.app.Activity;

/**
 * Stand-in for the Five ad SDK's base of its native full-screen panel (NativeAdView): an AdSlotView
 * built from a payload and its ad.
 */
public class BaseAdView extends AdSlotView {
    public final Config config;

    public BaseAdView(Activity activity, BannerView bannerView, AdInstance adInstance, FullscreenAdController controller, Config config, ViewHost viewHost, AdContainer adContainer, Object owner, MovieElementView.ElementClickListener elementClickListener, SwipeDismissTouchListener.SwipeListener swipeListener, ImageLoader imageLoader) {
        super(activity, bannerView, adInstance, controller, new AdSlotConfig(config, config.ad), viewHost, adContainer, null, elementClickListener, swipeListener, imageLoader);
        this.config = config;
    }

    public void clearContent() {
        clear();
    }

    public static class Config {
        public final AdPayload payload;
        public final MovieAdResponse ad;

        public Config(AdPayload payload, MovieAdResponse ad) {
            this.payload = payload;
            this.ad = ad;
        }
    }
}
