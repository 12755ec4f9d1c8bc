/*
 * Forwards LorlevikAdView events to a GMA CustomEventBannerListener. The constructor splits the
 * server parameter into group and unit ids, converts the GMA size, and creates the view with
 * itself as the view's listener; loading is left to the adapter. adView is public so the adapter
 * can load, unload and clear it.
 */
package jp.lorlevik.mediation.gma;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import jp.lorlevik.fluctsdk.banner.LorlevikAdSize;
import jp.lorlevik.fluctsdk.banner.LorlevikAdView;

import unnamed.AdError;

public final class LorlevikBannerBridge implements LorlevikAdView.Listener {

    @Nullable
    public LorlevikAdView adView;

    @NonNull
    private final CustomEventBannerListener bannerListener;

    public LorlevikBannerBridge(Context context,
                             CustomEventBannerListener bannerListener,
                             String serverParameter,
                             AdSize size) {
        GmaUtils.setAdapterVersion();
        this.bannerListener = bannerListener;

        // The first two entries are taken as group id and unit id, in that order.
        final String[] ids = GmaUtils.parseIds(serverParameter);
        String groupId = ids[0];
        String unitId = ids[1];
        LorlevikAdSize adSize = GmaUtils.toLorlevikAdSize(size);

        adView = new LorlevikAdView(context, groupId, unitId, adSize, null, this);
    }

    @Override
    public void onFailedToLoad(@NonNull AdError error) {
        bannerListener.onAdFailedToLoad(GmaUtils.mapErrorCode(error));
    }

    @Override
    public void onLeftApplication() {
        // Leaving the application is reported to GMA as a click followed by a left-application
        // event.
        bannerListener.onAdClicked();
        bannerListener.onAdLeftApplication();
    }

    @Override
    public void onLoaded() {
        // A load that completes after onUnloaded or the adapter's onDestroy has cleared adView is
        // not forwarded.
        if (adView != null) {
            bannerListener.onAdLoaded(adView);
        }
    }

    @Override
    public void onUnloaded() {
        adView = null;
    }

}
