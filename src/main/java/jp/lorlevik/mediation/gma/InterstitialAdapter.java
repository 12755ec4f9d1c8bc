/*
 * Presents a rewarded video slot to the mediation layer as an interstitial. The constructor
 * records the ad source, requires an Activity and a "groupId,unitId" parameter (both throw
 * IllegalArgumentException before any slot is obtained), then restores or builds video settings
 * and targeting from the optional bundle. Slot events reach the interstitial listener through
 * videoListener, and start and reward events are dropped. A failed play is reported through the
 * load-failure callback.
 */
package jp.lorlevik.mediation.gma;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import unnamed.ContentRating;
import unnamed.AdError;
import unnamed.RewardedVideoSlot;

public final class InterstitialAdapter {
    @NonNull
    public final RewardedVideoSlot rewardedVideo;

    @NonNull
    public final CustomEventInterstitialListener interstitialListener;

    @NonNull
    public final LorlevikAdRequestTargeting targeting;

    public InterstitialAdapter(@NonNull Context context,
                               @NonNull CustomEventInterstitialListener interstitialListener,
                               @NonNull String serverParameter,
                               @NonNull MediationAdRequest mediationAdRequest,
                               @Nullable Bundle initParams) {
        GmaUtils.setAdapterVersion();
        this.interstitialListener = interstitialListener;

        Activity activity = GmaUtils.toActivity(context);
        String[] ids = GmaUtils.parseIds(serverParameter);

        // Restore or create video settings.
        if (initParams != null) {
            // The class loader is set before the getParcelable calls below so that the library's
            // Parcelable types stored under "settings" and "targeting" can be unmarshalled.
            initParams.setClassLoader(LorlevikAdRequestTargeting.class.getClassLoader());
        }
        LorlevikRewardedVideoSettings videoSettings;
        // The instanceof check also covers a missing key, which gives null, and a value of another
        // type. Both fall back to fresh settings.
        if (initParams != null && initParams.getParcelable("settings") instanceof LorlevikRewardedVideoSettings) {
            videoSettings = initParams.getParcelable("settings");
        } else {
            LorlevikRewardedVideoSettings.b builder = new LorlevikRewardedVideoSettings.b();
            // The builder's b field takes the request's test flag.
            builder.b = mediationAdRequest.isTesting();
            videoSettings = builder.a();
        }
        // ids[0] is the group id and ids[1] the unit id. Any further comma-separated parts are
        // ignored.
        rewardedVideo = RewardedVideoSlot.obtain(ids[0], ids[1], activity, videoSettings);
        // videoListener is already non-null here because field initializers run before the
        // constructor body, even though it is declared below.
        rewardedVideo.listener = videoListener;

        // Restore or create targeting.
        if (initParams != null && initParams.getParcelable("targeting") instanceof LorlevikAdRequestTargeting) {
            targeting = initParams.getParcelable("targeting");
        } else {
            targeting = new LorlevikAdRequestTargeting();
        }

        // Only the value 1 counts as child-directed. Any other value, such as 0, sets false, which
        // overwrites a flag restored from the bundle.
        boolean taggedForChildDirectedTreatment =
                mediationAdRequest.taggedForChildDirectedTreatment() == 1;
        targeting.childDirectedConfigs.childDirected = taggedForChildDirectedTreatment;

        // The rating changes only when the key is present. toContentRating gives null for an
        // unrecognised string ("X" yields null, which clears any restored rating), while "G" or
        // "PG" yields LESS_THAN_THIRTEEN.
        if (initParams != null && initParams.getString("max_ad_content_rating") != null) {
            ContentRating adContentRating = GmaUtils.toContentRating(initParams.getString("max_ad_content_rating"));

            targeting.childDirectedConfigs.maxAdContentRating = adContentRating;
        }
    }

    private RewardedVideoSlot.RewardedVideoListener videoListener = new RewardedVideoSlot.RewardedVideoListener() {
        @Override
        public void onStarted(String uid, String adspotId) {}

        @Override
        public void onLoaded(String uid, String adspotId) {
            interstitialListener.onAdLoaded();
        }

        @Override
        public void onShouldReward(String uid, String adspotId) {}

        @Override
        public void onClosed(String uid, String adspotId) {
            interstitialListener.onAdClosed();
        }

        @Override
        public void onOpened(String uid, String adspotId) {
            interstitialListener.onAdOpened();
        }

        @Override
        public void onFailedToLoad(String uid, String adspotId, AdError errorCode) {
            // mapErrorCode maps unmapped ordinals to an internal error.
            interstitialListener.onAdFailedToLoad(GmaUtils.mapErrorCode(errorCode));
        }

        @Override
        public void onFailedToPlay(String uid, String adspotId, AdError errorCode) {
            interstitialListener.onAdFailedToLoad(GmaUtils.mapErrorCode(errorCode));
        }
    };
}
