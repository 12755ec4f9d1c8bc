/*
 * Attaches an interstitial ad layout to the screen and reports the display outcome back to the
 * InterstitialAdController that created it. onShow puts adLayout into the given container, or,
 * when there is none, adds it to the activity's content view, then destroys the placement.
 * Afterwards onDisplayed or onFailed is called: onDisplayed marks the placement DISPLAYED,
 * notifies the owner's displayer, applies the placement's secondary config and clears the owner's
 * pending view, while onFailed only notifies the displayer.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class AdDisplayTask extends ActiveTask {
    /**
     * 自分を生成したインスタンスのref
     *
     */
    public final InterstitialAdController owner;
    public final ViewGroup container;
    public final RelativeLayout adLayout;
    public final AdSlot placement;
    public final Activity activity;

    /**
     * コンストラクタ
     *
     */
    public AdDisplayTask(final InterstitialAdController aInstance, final ViewGroup aContainer, final RelativeLayout aAdView, final AdSlot aAdPlacement, final Activity aActivity) {
        owner = aInstance;
        container = aContainer;
        adLayout = aAdView;
        placement = aAdPlacement;
        activity = aActivity;
    }

    @Override
    public final void onDisplayed() {
        placement.loadState = (AdState.DISPLAYED);
        owner.displayer.onDisplayed();

        owner.applyConfig(placement.secondaryConfig);
        owner.pendingView = null;

        // Only a positive retryCount with a container detaches the layout here; a layout that went
        // into the activity's content view stays attached.
        if (owner.retryCount > 0 && container != null) {
            container.removeView(adLayout);
        }
    }

    @Override
    public final void onShow() {
        AdUtils.logException(null);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // デフォルトの動きはUI Containerを使うため、Activityの簡単のための拡張機能
        if (container != null) {
            container.addView(adLayout);
        } else {
            // With no container, the placement supplies the margins in pixels: retries becomes the
            // top margin and attempts the left margin, so retries 40 and attempts 0 put the layout
            // 40px below the top-left corner.
            layoutParams.topMargin = placement.retries;
            layoutParams.leftMargin = placement.attempts;
            layoutParams.gravity = Gravity.TOP;
            // A null or unusable activity leaves the layout unattached, but the placement is still
            // destroyed below.
            if (activity != null && AdScriptBuilder.isActivityUsable(activity)) {
                activity.addContentView(adLayout, layoutParams);
            }
        }

        placement.destroy();
    }

    @Override
    public final void onFailed() {
        owner.displayer.onFailed();
    }

}
