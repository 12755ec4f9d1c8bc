/*
 * Adapts an AppLovin incentivized interstitial to the AdNetworkAdapter contract. The constructor
 * reads the zone and SDK key from adnwConf, passes child-directed and consent flags to the shared
 * AppLovin manager, obtains the SDK instance and creates one ad object for the zone; a missing or
 * empty zone throws instead. load and show both check that ad's readiness. A single inner listener
 * receives load, display, playback and click events, turns them into AdNetworkListener calls and
 * updates mAdnetworkStatus. IDependency lets tests replace how the SDK objects are built.
 */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

public class LorlevikRewardedVideoAppLovin extends AdNetworkAdapter {

  private static final String TAG = "LorlevikRewardedVideoAppLovin";
  private static final String NAME = "AppLovin";

  @VisibleForTesting
  public static final String SDK_KEY = "sdk_key";
  @VisibleForTesting
  public static final String ZONE_KEY = "zone";

  /**
   * Seam over the SDK constructors and the static SDK getter; the public constructor supplies the
   * production version.
   */
  @VisibleForTesting
  public interface IDependency {
    @NonNull
    AppLovinIncentivizedInterstitial createAppLovinRewardedVideo(@NonNull String zoneIdentifier, @NonNull AppLovinSdk sdk);
    @NonNull
    AppLovinSdkSettings createSettings(boolean isTestModeEnabled, boolean isVerboseLoggingEnabled);
    @NonNull
    AppLovinSdk getAppLovinSdkInstance(
            @NonNull String sdkKey, @NonNull AppLovinSdkSettings settings, @NonNull Context context);
    void logDebug(String message);
  }

  @NonNull
  private final LorlevikRewardedVideoAppLovinManager manager;
  /**
   * Created once per adapter for the configured zone; load and show both act on this same object.
   */
  private final AppLovinIncentivizedInterstitial mAppLovinRewardedVideo;

  public LorlevikRewardedVideoAppLovin(
          Map<String, String> adnwConf, Activity activity, Boolean testMode,
          Boolean verboseMode, AdNetworkListener listener, @Nullable LorlevikAdRequestTargeting targeting) {
    // Production wiring: the shared manager, plus a dependency that builds real SDK objects and
    // discards debug logs.
    this(adnwConf, activity, testMode, verboseMode, listener, targeting,
            LorlevikRewardedVideoAppLovinManager.getInstance(),
            new IDependency() {
              @Override
              public void logDebug(String message) {
              }

              @Override
              @NonNull
              public AppLovinIncentivizedInterstitial createAppLovinRewardedVideo(
                      @NonNull String zoneIdentifier, @NonNull AppLovinSdk sdk) {
                return new AppLovinIncentivizedInterstitial(zoneIdentifier, sdk);
              }

              @Override
              @NonNull
              public AppLovinSdkSettings createSettings(boolean isTestModeEnabled, boolean isVerboseLoggingEnabled) {
                AppLovinSdkSettings settings = new AppLovinSdkSettings();
                settings.setTestAdsEnabled(isTestModeEnabled);
                settings.setVerboseLogging(isVerboseLoggingEnabled);
                return settings;
              }

              @Override
              @NonNull
              public AppLovinSdk getAppLovinSdkInstance(
                      @NonNull String sdkKey, @NonNull AppLovinSdkSettings settings, @NonNull Context context) {
                return AppLovinSdk.getInstance(sdkKey, settings, context);
              }
            });
  }

  @Override
  public String getName() {
    return NAME;
  }

  // for test only
  @VisibleForTesting
  public LorlevikRewardedVideoAppLovin(
          Map<String, String> adnwConf, Activity activity, Boolean testMode,
          Boolean verboseMode, AdNetworkListener listener, @Nullable LorlevikAdRequestTargeting targeting,
          @NonNull LorlevikRewardedVideoAppLovinManager manager,
          @NonNull IDependency dependencies) {
    super(adnwConf, testMode, verboseMode, listener, targeting);
    this.manager = manager;

    String zone;
    // Accepts the configuration only when the zone key is present with a non-empty value. For
    // example, {"zone": ""} or a map with no "zone" entry falls into the else branch and throws
    // WRONG_CONFIGURATION. The assignment inside the condition runs only after containsKey has
    // succeeded.
    if (adnwConf.containsKey(ZONE_KEY) && !"".equals(zone = adnwConf.get(ZONE_KEY)) && zone != null) {
      Context ctx = activity.getApplicationContext();

      // Both flags default to false when no targeting is given, but the manager is still called,
      // so the age-restricted flag is written as false.
      boolean isChildDirectedApp = false;
      boolean isChildAgeUnreached = false;
      if (targeting != null) {
        isChildDirectedApp = ChildDirectedConfigs.isChildDirected(targeting.childDirectedConfigs);
        isChildAgeUnreached = targeting.childDirectedConfigs.underAgeOfConsent;
      }
      // The privacy flags are sent before the SDK instance is obtained and the ad object is
      // created below.
      manager.setChildDirectedTreatmentRequired(ctx, isChildDirectedApp);
      manager.setUnderAgeOfConsentIfCan(ctx, isChildAgeUnreached);

      String sdkKey = adnwConf.get(SDK_KEY);
      // testMode and verboseMode are unboxed here, so they must not be null.
      AppLovinSdkSettings settings = dependencies.createSettings(testMode, verboseMode);
      AppLovinSdk appLovinSdk = dependencies.getAppLovinSdkInstance(sdkKey, settings, activity.getApplicationContext());

      mAppLovinRewardedVideo = dependencies.createAppLovinRewardedVideo(zone, appLovinSdk);
    } else {
      throw new AdNetworkException(AdError.WRONG_CONFIGURATION);
    }
  }

  @Override
  public String getSdkVersion() {
    return AppLovinSdk.VERSION;
  }

  @Override
  public void load(Map<String, String> adnwConf, Activity activity) {
    // If an ad is already cached, the adapter reports LOADED immediately and skips preload.
    // Otherwise it sets LOADING and waits for adReceived or failedToReceiveAd.
    if (!mAppLovinRewardedVideo.isAdReadyToDisplay()) {
      mAdnetworkStatus = AdNetworkStatus.LOADING;
      mAppLovinRewardedVideo.preload(mAppLovinListener);
    } else {
      mAdnetworkStatus = AdNetworkStatus.LOADED;
      mListener.onLoaded(this);
    }
  }

  @Override
  public AdNetworkStatus loadStatus() {
    return mAdnetworkStatus;
  }

  @Override
  public void show(Activity activity) {
    if (mAppLovinRewardedVideo.isAdReadyToDisplay()) {
      // The same listener object fills every listener slot of show, because it implements all of
      // those interfaces.
      mAppLovinRewardedVideo.show(
          activity,
          mAppLovinListener,
          mAppLovinListener,
          mAppLovinListener,
          mAppLovinListener
      );
    } else {
      // An ad that is not ready is reported as a play failure with the detail "-300", the same
      // result failedToReceiveAd gives for code -300.
      mListener.onPlayFailed(this, AdError.VIDEO_PLAY_FAILED, String.valueOf(-300));
    }
  }

  /**
   * One listener instance is shared by preload and show, so load callbacks and playback callbacks
   * land on the same object.
   */
  @VisibleForTesting
  public final AppLovinRewardedVideoListener mAppLovinListener = new AppLovinRewardedVideoListener();

  public class AppLovinRewardedVideoListener implements
      AppLovinAdLoadListener,
      AppLovinAdDisplayListener,
      AppLovinAdVideoPlaybackListener,
      AppLovinAdClickListener,
      AppLovinAdRewardListener
  {
    /**
     * The callback for when an ad is loaded
     *
     * @param appLovinAd ad
     */
    @Override
    public void adReceived(AppLovinAd appLovinAd)
    {
      mAdnetworkStatus = AdNetworkStatus.LOADED;
      mListener.onLoaded(LorlevikRewardedVideoAppLovin.this);
    }

    /**
     * The callback for when an ad could not be loaded.
     *
     * @param i error code
     */
    @Override
    public void failedToReceiveAd(int i)
    {
      // Every failure first marks the adapter NOT_DISPLAYABLE; the code then picks the report. -6
      // or -300 goes to onPlayFailed, 204 goes to onLoadFailed with NO_ADS, and any other code,
      // such as 500, goes to onLoadFailed with LOAD_FAILED. The code's text is passed as the
      // detail.
      mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
      if (i == -6 ||
          i == -300
      ) {
        mListener.onPlayFailed(LorlevikRewardedVideoAppLovin.this, AdError.VIDEO_PLAY_FAILED, String.valueOf(i));
      } else if (i == 204) {
        mListener.onLoadFailed(LorlevikRewardedVideoAppLovin.this, AdError.NO_ADS, String.valueOf(i));
      } else {
        mListener.onLoadFailed(LorlevikRewardedVideoAppLovin.this, AdError.LOAD_FAILED, String.valueOf(i));
      }
    }

    /**
     * The callback for when an ad has been opened.
     *
     * @param appLovinAd rewarded video ad
     */
    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
      mListener.onOpened(LorlevikRewardedVideoAppLovin.this);
    }

    /**
     * The callback for when an ad has been closed.
     *
     * @param appLovinAd rewarded video ad
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
      mListener.onClosed(LorlevikRewardedVideoAppLovin.this);
    }

    /**
     * The callback for when video playback has begun.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {
      mListener.onStarted(LorlevikRewardedVideoAppLovin.this);

    }

    /**
     * The callback for when video playback has ended.
     */
    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean wasFullyWatched) {
      // The reward comes from playback completion, not from the reward-listener callbacks below,
      // which are empty. A video that is only partly watched ends without onRewarded.
      if (wasFullyWatched) {
        mListener.onRewarded(LorlevikRewardedVideoAppLovin.this);
      }
    }

    /**
     * The callback for when an ad has been tapped on by the user.
     *
     * @param appLovinAd rewarded video ad
     */
    @Override
    public void adClicked(AppLovinAd appLovinAd) {
      mListener.onClicked(LorlevikRewardedVideoAppLovin.this);
    }

    // AppLovinAdRewardListener
    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {

    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

    }
  }

}
