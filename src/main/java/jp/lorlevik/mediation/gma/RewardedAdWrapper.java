/*
 * Holds the state of one rewarded ad: the group and unit ids parsed from the bundle, the slot, and
 * the two mediation callbacks. listener forwards slot events to them. loadCallback must be set
 * before the slot loads. adCallback is assigned only in onLoaded, so the start, reward, open,
 * close and failed-to-play events rely on a successful load having come first.
 */
package jp.lorlevik.mediation.gma;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.VersionInfo;

import unnamed.AdError;
import unnamed.RewardedVideoSlot;

/**
 * Wrapper of a rewarded ad instance.
 */
public final class RewardedAdWrapper {
    @Nullable
    public MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;

    public MediationRewardedAdCallback adCallback;

    /**
     * The version of adapter
     */
    public static VersionInfo getVersionInfo() {
        return new VersionInfo(7, 0, 1);
    }

    public final LorlevikMediationRewardedVideoAdAdapter adapter;

    @Nullable
    public String groupId;

    @Nullable
    public String unitId;

    @Nullable
    public RewardedVideoSlot video;

    public RewardedAdWrapper(LorlevikMediationRewardedVideoAdAdapter adapter) {
        GmaUtils.setAdapterVersion();

        this.adapter = adapter;
    }

    /**
     * Parse the GroupId and UnitId from server parameter.
     */
    public void parseServerParameters(Bundle bundle) {
        // parseIds throws IllegalArgumentException when either id is missing or empty.
        String param = bundle.getString("parameter");
        String[] ids = GmaUtils.parseIds(param);

        this.groupId = ids[0];
        this.unitId = ids[1];
    }

    public RewardedVideoSlot.RewardedVideoListener listener = new RewardedVideoSlot.RewardedVideoListener() {
        @Override
        public void onStarted(String uid, String adspotId) {
            adCallback.onVideoStart();
        }

        @Override
        public void onLoaded(String uid, String adspotId) {
            if (RewardedAdWrapper.this.loadCallback != null) {
                // onSuccess returns the callback used for every later event, and this is the only
                // place adCallback is assigned.
                RewardedAdWrapper.this.adCallback =
                        RewardedAdWrapper.this.loadCallback.onSuccess(adapter);
            }
        }

        @Override
        public void onShouldReward(String uid, String adspotId) {
            // The reward is passed as null, so no reward item is supplied.
            adCallback.onUserEarnedReward(null);
        }

        @Override
        public void onClosed(String uid, String adspotId) {
            adCallback.onAdClosed();
        }

        @Override
        public void onOpened(String uid, String adspotId) {
            adCallback.onAdOpened();
        }

        @Override
        public void onFailedToLoad(String uid, String adspotId, AdError errorCode) {
            // Without a loadCallback the load result is not reported anywhere.
            if (RewardedAdWrapper.this.loadCallback != null) {
                // The AdError is not forwarded. Every failure reports the same message.
                RewardedAdWrapper.this.loadCallback.onFailure("Failed to load.");
            }
        }

        @Override
        public void onFailedToPlay(String uid, String adspotId, AdError errorCode) {
            adCallback.onAdFailedToShow("Faild to show.");
        }
    };
}
