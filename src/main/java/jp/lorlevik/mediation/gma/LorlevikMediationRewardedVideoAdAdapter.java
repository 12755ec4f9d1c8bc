/*
 * Serves GMA rewarded ads through a RewardedAdWrapper, which holds the group and unit ids, the
 * loaded slot, the callbacks and the slot listener across calls. initialize needs an Activity
 * context, parses the server parameters of each REWARDED configuration, and fails when either id
 * is empty. loadRewardedAd builds video settings and targeting from the request extras and
 * configuration, obtains a RewardedVideoSlot for the request's own ids, and starts the load.
 * showAd shows the slot when it is loaded and otherwise reports a show failure.
 */
package jp.lorlevik.mediation.gma;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import unnamed.ContentRating;
import unnamed.RewardedVideoSlot;

/**
 * Lorlevik rewarded video ad adapter
 */
public class LorlevikMediationRewardedVideoAdAdapter extends Adapter implements MediationRewardedAd {
    /**
     * Created in initialize, or lazily by loadRewardedAd when initialize never ran.
     */
    @Nullable
    private RewardedAdWrapper bridge;

    @Override
    public VersionInfo getSDKVersionInfo() {
        // The SDK version and the adapter version both come from the same wrapper call.
        return RewardedAdWrapper.getVersionInfo();
    }

    @Override
    public VersionInfo getVersionInfo() {
        return RewardedAdWrapper.getVersionInfo();
    }

    @Override
    public void initialize(Context context,
                           final InitializationCompleteCallback initializationCompleteCallback,
                           List<MediationConfiguration> mediationConfigurations) {
        // The wrapper is created before the context check, so a failed initialize still leaves one
        // for later loads.
        bridge = new RewardedAdWrapper(this);
        if (!(context instanceof Activity)) {
            initializationCompleteCallback.onInitializationFailed("Requires an Activity context to initialize");
            return;
        }

        // Each REWARDED configuration is parsed in turn into the same wrapper; other formats are
        // skipped.
        for (MediationConfiguration mediationConfiguration : mediationConfigurations) {
            if (mediationConfiguration.getFormat() == AdFormat.REWARDED) {
                bridge.parseServerParameters(mediationConfiguration.getServerParameters());
            }
        }

        // A failure here is reported, but the wrapper is kept.
        if (bridge.groupId.isEmpty() || bridge.unitId.isEmpty()) {
            initializationCompleteCallback.onInitializationFailed("Invalid parameters");
            return;
        }

        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // Loading works without a prior initialize.
        if (bridge == null) {
            bridge = new RewardedAdWrapper(this);
        }
        // The load callback is stored on the wrapper before the slot is created and loaded.
        bridge.loadCallback = mediationAdLoadCallback;

        final Activity activity = GmaUtils.toActivity(mediationRewardedAdConfiguration.getContext());

        Bundle mediationExtras = mediationRewardedAdConfiguration.getMediationExtras();
        // The class loader must be set before the Parcelables are read, or the Lorlevik types cannot
        // be unmarshalled from the extras Bundle.
        mediationExtras.setClassLoader(LorlevikAdRequestTargeting.class.getClassLoader());

        final LorlevikRewardedVideoSettings settings;
        // Settings of the right type in the extras are used as they are. Otherwise default
        // settings are built that carry over only the request's test flag, through builder field
        // b.
        if (mediationExtras.getParcelable("settings") instanceof LorlevikRewardedVideoSettings) {
            settings = mediationExtras.getParcelable("settings");
        } else {
            LorlevikRewardedVideoSettings.b settingsBuilder = new LorlevikRewardedVideoSettings.b();
            settingsBuilder.b = mediationRewardedAdConfiguration.isTestRequest();
            settings = settingsBuilder.a();
        }

        // The request's own server parameters name the ad unit to load, whatever initialize
        // parsed last.
        bridge.parseServerParameters(mediationRewardedAdConfiguration.getServerParameters());

        // The slot is obtained after the request's ids are parsed, and the wrapper's listener is
        // attached before load, so load events reach the wrapper.
        bridge.video = RewardedVideoSlot.obtain(bridge.groupId, bridge.unitId, activity, settings);
        bridge.video.listener = bridge.listener;

        final LorlevikAdRequestTargeting targeting;
        if (mediationExtras.getParcelable("targeting") instanceof LorlevikAdRequestTargeting) {
            targeting = mediationExtras.getParcelable("targeting");
        } else {
            targeting = new LorlevikAdRequestTargeting();
        }
        // Only an explicit GMA tag value of 1 (true) turns a flag on. For example, an unspecified
        // tag of -1 gives false. Both flags overwrite whatever the extras' targeting held.
        targeting.childDirectedConfigs.childDirected =
                mediationRewardedAdConfiguration.taggedForChildDirectedTreatment() == 1;
        targeting.childDirectedConfigs.underAgeOfConsent =
                mediationRewardedAdConfiguration.taggedForUnderAgeTreatment() == 1;

        // The content rating is overwritten only when the request carries one; otherwise any
        // rating from the extras' targeting is kept.
        if (mediationRewardedAdConfiguration.getMaxAdContentRating() != null) {
            final ContentRating rating =
                    GmaUtils.toContentRating(mediationRewardedAdConfiguration.getMaxAdContentRating());
            targeting.childDirectedConfigs.maxAdContentRating = rating;
        }

        bridge.video.load(targeting);
    }

    @Override
    public void showAd(Context context) {
        // Needs a wrapper from initialize or loadRewardedAd. A missing or unloaded slot falls
        // through to the failure report.
        if (bridge.video != null && bridge.video.isLoaded()) {
            bridge.video.show();
            return;
        }
        bridge.adCallback.onAdFailedToShow("Faild to show.");
    }
}
