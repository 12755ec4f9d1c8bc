package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Five ad SDK's full-screen ad panel (the view FullscreenAdController shows in
 * its dialog, and the base of NativeAdView): an empty frame that holds its overlays and reports
 * the orientation it wants (unspecified).
 */
public class AdSlotView extends FrameLayout {
    public final Activity activity;
    public final BannerView bannerView;
    public final AdInstance adInstance;
    public final FullscreenAdController controller;
    public final ViewHost viewHost;
    public final ImageLoader imageLoader;
    public final Map<View, Object> items = new HashMap<>();
    public ValueChangeListener valueListener;

    public AdSlotView(Activity activity, BannerView bannerView, AdInstance adInstance, FullscreenAdController controller, AdSlotConfig config, ViewHost viewHost, AdContainer adContainer, WebController.WebCallback webCallback, MovieElementView.ElementClickListener elementClickListener, SwipeDismissTouchListener.SwipeListener swipeListener, ImageLoader imageLoader) {
        super(activity);
        this.activity = activity;
        this.bannerView = bannerView;
        this.adInstance = adInstance;
        this.controller = controller;
        this.viewHost = viewHost;
        this.imageLoader = imageLoader;
    }

    /** Full-screen layouts say which screen orientation they want; the stand-in wants none. */
    public int requestedOrientation() {
        return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void refresh() {
    }

    public void updatePosition(int position) {
    }

    public void clear() {
        items.clear();
        removeAllViews();
    }

    public void destroy() {
        clear();
    }

    public void handleClick() {
    }

    public void populate() {
    }

    public void addOverlay(View view, FrameLayout.LayoutParams params, DisplayTrigger trigger) {
        addView(view, params);
        items.put(view, trigger);
    }

    /** What one panel shows: the layout (small-ad or custom) and the ad it belongs to. */
    public static class AdSlotConfig {
        public final Object layout;
        public final MovieAdResponse ad;

        public AdSlotConfig(Object layout) {
            this(layout, null);
        }

        public AdSlotConfig(Object layout, MovieAdResponse ad) {
            this.layout = layout;
            this.ad = ad;
        }
    }
}
