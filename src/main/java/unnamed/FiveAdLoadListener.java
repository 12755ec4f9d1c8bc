/*
 * Ad callback that, when an ad loads, adds the given FiveAdView to the container, first clearing
 * the container if replaceExisting is set. Load errors are logged with the ad's id. All other ad
 * events are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class FiveAdLoadListener implements ViewableCallback {
    public final ViewGroup container;
    public final FiveAdView adView;
    public final boolean replaceExisting;

    public FiveAdLoadListener(final ViewGroup container, final FiveAdView adView, final boolean replaceExisting) {
        this.container = container;
        this.adView = adView;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public void onAdError(@NonNull final Viewable viewable, @NonNull final ViewableCallback.ErrorCode error) {
        // For FiveAdView, getAdId returns the slot id, so the log names the slot that failed.
        Log.e(FiveAdLoadListener.class.getName(),
                "Five ad error: " + error + "/slotId=" + viewable.getAdId());
    }

    @Override
    public void onAdLoad(final Viewable viewable) {
        ViewGroup parent = container;
        final FiveAdView view = adView;

        // When replaceExisting is false, the ad is appended after whatever the container already
        // holds.
        if (replaceExisting) {
            parent.removeAllViews();
        }

        // Android's addView throws if the view already has a parent, so the same adView must not
        // be added by a second load.
        parent.addView(view);
        Log.d(FiveAdLoadListener.class.getName(), "Five ad 読み込み成功");
    }

    @Override
    public void onAdClick(final Viewable viewable) {

    }

    @Override
    public void onAdClose(final Viewable viewable) {

    }

    @Override
    public void onAdStart(final Viewable viewable) {

    }

    @Override
    public void onAdPause(final Viewable viewable) {

    }

    @Override
    public void onAdResume(final Viewable viewable) {

    }

    @Override
    public void onAdViewThrough(final Viewable viewable) {

    }

    @Override
    public void onAdReplay(final Viewable viewable) {

    }

    @Override
    public void onAdImpression(final Viewable viewable) {

    }

    @Override
    public void onAdStall(final Viewable viewable) {

    }

    @Override
    public void onAdRecover(final Viewable viewable) {

    }
}
