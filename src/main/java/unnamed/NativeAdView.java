/*
 * Renders a native ad on top of BaseAdView. populate lets the base class populate first, then
 * drops views left from an earlier pass and routes clicks on the whole view to handleClick. It
 * fills the container with an image loaded from the ad's video data, and stacks one native view
 * per bid in a centred overlay. A click on a bid view is sent by its request ordinal to the
 * FullscreenAdController, to show a fallback ad, end playback or close the ad. Click handlers
 * catch every Throwable and pass it to ErrorLogger rather than letting it propagate. clearContent
 * empties the content view and detaches the icon.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class NativeAdView extends BaseAdView {
    public android.view.ViewGroup contentView; // stand-in member

    static {
        NativeAdView.class.toString();
    }

    public final Activity activity;
    public final FullscreenAdController listener;
    public final BannerView container;
    public final AdPayload adData;
    public final ImageLoader imageLoader;
    public final ViewHost adapter;

    /**
     * Views bound to display triggers; populate hands these to AdUtils.clearViews before it
     * rebuilds.
     */
    public final Map<View, DisplayTrigger> viewBindings = new HashMap<View, DisplayTrigger>();
    /**
     * The image view added by populate, kept so the next populate or clearContent can detach it.
     */
    @Nullable
    public ImageView iconView = null;

    @Override
    public void clearContent() {
        contentView.removeAllViews();

        // Detaches the icon from its parent and forgets it, so a later populate loads a new one.
        AdUtils.removeFromParent(iconView);
        iconView = null;
    }

    @Override
    public void populate() {
        super.populate();

        // Earlier bound views and the old icon go to AdUtils before rebuilding, and the icon
        // reference is dropped.
        AdUtils.clearViews(this.viewBindings.keySet());
        AdUtils.removeFromParent(this.iconView);
        this.iconView = null;

        // A click anywhere on this view calls handleClick; any Throwable it raises is logged
        // instead of thrown.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    handleClick();
                } catch (Throwable throwable) {
                    ErrorLogger.log(throwable);
                }
            }
        });

        // iconView was just cleared above, so this depends only on videoData; the loaded image
        // fills the container in both directions.
        if (this.adData.videoData != null && iconView == null) {
            this.iconView = this.imageLoader.load(
                    this.activity, this.adData.videoData);
            this.container.addView(this.iconView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Bid views are built only when the list is non-null and non-empty.
        if (this.adData.bids != null && this.adData.bids.size() > 0) {
            // Assumes the adapter is a ViewHost; any other host throws a cast error.
            Orientation supportedOrientation = ((ViewHost) adapter).getOrientation();
            int toolbarPadding = ((ViewHost) adapter).getToolbarPadding();
            ((ViewHost) adapter).hasToolbar();
            // Bid views stack top to bottom in one vertical wrapper.
            final LinearLayout wrapper = new LinearLayout(activity);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            for (final MediaBundle bundle : this.adData.bids) {
                // createNativeView may return null; that bid is then skipped and gets no click
                // handler.
                final View v = NativeViews.createNativeView(activity, imageLoader, bundle.response);
                if (v != null) {
                    FrameLayout.LayoutParams layoutParams = NativeViews.createLayoutParams(
                            supportedOrientation, bundle.metadata, toolbarPadding);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Ordinal 0 shows the fallback ad, 1 ends playback with the
                                // payload's closed value, and 2 closes the ad; any other ordinal
                                // does nothing.
                                switch (bundle.request.ordinal()) {
                                    case 0:
                                        listener.showFallbackAd();
                                        break;
                                    case 1:
                                        listener.onPlayEnd(adData.closed);
                                        break;
                                    case 2:
                                        listener.closeAd();
                                        break;
                                }
                            } catch (Throwable throwable) {
                                ErrorLogger.log(throwable);
                            }
                        }
                    });
                    // Only width and height carry over from the frame params computed from
                    // orientation, this bid's metadata and the toolbar padding; other frame
                    // settings, such as gravity, are dropped.
                    wrapper.addView(v, new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height));
                }
            }
            // The wrapper takes its content's size, is centred, and is added as an overlay under
            // DisplayTrigger.ALWAYS.
            final FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AdUtils.setGravity(layout, AlignmentPosition.MIDDLE_CENTER);
            this.addOverlay(wrapper, layout, DisplayTrigger.ALWAYS);
        }
    }

    public NativeAdView(Activity activity, BannerView container, AdInstance adInstance,
                        FullscreenAdController listener, AdPayload AdData, ViewHost adapter,
                        AdContainer mraidChangeDispatcher,
                        MovieElementView.ElementClickListener stateChangedHandler, SwipeDismissTouchListener.SwipeListener swipeListener,
                        ImageLoader imageLoader) {
        // BaseAdView receives a Config built from the payload and adInstance.ad, plus null for one
        // argument; the fields below keep local references for populate.
        super(activity, container, adInstance, listener, new BaseAdView.Config(AdData, adInstance.ad), adapter,
                mraidChangeDispatcher, null, stateChangedHandler, swipeListener, imageLoader);
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.adData = AdData;
        this.adapter = adapter;
        this.imageLoader = imageLoader;
    }
}
