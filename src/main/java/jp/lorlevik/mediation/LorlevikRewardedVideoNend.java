/*
 * Adapts a nend rewarded video to the AdNetworkAdapter contract, translating nend callbacks into
 * the shared listener's events and keeping the inherited status field in step. The constructor
 * builds and configures the nend video unless targeting marks the session as child-directed. In
 * that case no video exists, and load reports a certification failure instead. Otherwise load
 * either starts a nend request, whose outcome comes back through NendRewardedVideoListener, or
 * reports an already loaded ad at once. show plays the loaded ad or reports a play failure.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import net.nend.android.NendAdRewardItem;
import net.nend.android.NendAdRewardedListener;
import net.nend.android.NendAdRewardedVideo;
import net.nend.android.NendAdUserFeature;
import net.nend.android.NendAdVideo;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

public class LorlevikRewardedVideoNend extends AdNetworkAdapter {
    /**
     * Supplies the error text for play failures, sent as the constant's string name.
     */
    public enum NendErrorCodeExtend {
        PLAY_FAILED,
    }

    private static final String NAME = "nend";
    private static final String API_KEY = "api_key";
    private static final String SPOT_ID_KEY = "spot_id";

    /**
     * Fixed at construction; when true, no nend video object is created.
     */
    private final boolean isChildDirectedSession;

    /**
     * Maps nend callbacks onto adapter events: shown becomes opened and completed becomes
     * rewarded, while the stopped, information-click and nend reward callbacks are ignored.
     */
    public class NendRewardedVideoListener implements NendAdRewardedListener {

        @Override
        public void onStarted(NendAdVideo nendAdVideo) {

            mListener.onStarted(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onStopped(NendAdVideo nendAdVideo) {
        }

        @Override
        public void onCompleted(NendAdVideo nendAdVideo) {

            // The reward is granted on completion; the nend onRewarded callback below does
            // nothing.
            mListener.onRewarded(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onClosed(NendAdVideo nendAdVideo) {

            mListener.onClosed(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onShown(NendAdVideo nendAdVideo) {

            mListener.onOpened(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onInformationClicked(NendAdVideo nendAdVideo) {
        }

        @Override
        public void onRewarded(NendAdVideo nendAdVideo, NendAdRewardItem nendAdRewardItem) {
        }

        @Override
        public void onAdClicked(NendAdVideo nendAdVideo) {

            mListener.onClicked(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onFailedToPlay(NendAdVideo nendAdVideo) {
            // Status is updated before notifying, so a listener that calls loadStatus during the
            // callback sees NOT_DISPLAYABLE.
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;

            mListener.onPlayFailed(LorlevikRewardedVideoNend.this,
                    AdError.VIDEO_PLAY_FAILED,
                    NendErrorCodeExtend.PLAY_FAILED.toString());
        }

        @Override
        public void onLoaded(NendAdVideo nendAdVideo) {
            mAdnetworkStatus = AdNetworkStatus.LOADED;

            mListener.onLoaded(LorlevikRewardedVideoNend.this);
        }

        @Override
        public void onFailedToLoad(NendAdVideo nendAdVideo, int errorCode) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;

            // Error code 204 is reported as NO_ADS and any other code as LOAD_FAILED; for example,
            // 500 gives LOAD_FAILED with the message "500".
            if (errorCode == 204) {
                mListener.onLoadFailed(LorlevikRewardedVideoNend.this,
                        AdError.NO_ADS, String.valueOf(errorCode));
            } else {
                mListener.onLoadFailed(LorlevikRewardedVideoNend.this,
                        AdError.LOAD_FAILED, String.valueOf(errorCode));
            }
        }
    }

    private final NendRewardedVideoListener mNendListener;
    private final NendAdRewardedVideo mNendAdRewardedVideo;

    public LorlevikRewardedVideoNend(Map<String, String> nendSettings,
                                  Activity activity,
                                  Boolean testMode,
                                  Boolean debugMode,
                                  AdNetworkListener listener,
                                  LorlevikAdRequestTargeting targeting) {
        super(nendSettings, testMode, debugMode, listener, targeting);

        mNendListener = new NendRewardedVideoListener();

        // spot_id must be a decimal integer string. parseInt throws NumberFormatException for a
        // missing or malformed value, even in a child-directed session.
        int spotId = Integer.parseInt(nendSettings.get(SPOT_ID_KEY));
        String apiKey = nendSettings.get(API_KEY);

        // A null targeting counts as not child-directed.
        isChildDirectedSession =
                (mTargeting != null) && ChildDirectedConfigs.isChildDirected(mTargeting.childDirectedConfigs);
        if (isChildDirectedSession) {
            mNendAdRewardedVideo = null;
        } else {
            // Built with the application context; the activity is needed again only for showAd.
            NendAdRewardedVideo nendAdRewardedVideo = new NendAdRewardedVideo(activity.getApplicationContext(), spotId, apiKey);
            mNendAdRewardedVideo = nendAdRewardedVideo;

            // Location use is switched off and the listener attached here, before load can start a
            // request.
            nendAdRewardedVideo.setLocationEnabled(false);
            nendAdRewardedVideo.setAdListener(mNendListener);

            // With null targeting, no user feature is set.
            NendAdUserFeature userFeature = getNendAdUserFeature(targeting);
            if (userFeature != null) {
                nendAdRewardedVideo.setUserFeature(userFeature);
            }
        }
    }

    @VisibleForTesting
    public static NendAdUserFeature.Builder getUserFeatureBuilder() {
        return new NendAdUserFeature.Builder();
    }

    @VisibleForTesting
    @Nullable
    public static NendAdUserFeature getNendAdUserFeature(@Nullable LorlevikAdRequestTargeting targeting) {
        if (targeting == null) {
            return null;
        }

        NendAdUserFeature.Gender gender = null;
        if (targeting.gender == LorlevikAdRequestTargeting.LorlevikGender.MALE) {
            gender = NendAdUserFeature.Gender.MALE;
        } else if (targeting.gender == LorlevikAdRequestTargeting.LorlevikGender.FEMALE) {
            gender = NendAdUserFeature.Gender.FEMALE;
        }

        NendAdUserFeature.Builder builder = getUserFeatureBuilder();

        Integer age = targeting.age;
        if (age != null) {
            builder.setAge(age);
        }

        builder.setGender(gender);

        if (targeting.birthday != null) {
            GregorianCalendar calendar = new GregorianCalendar();
            // Calendar.MONTH is zero-based, so a March birthday passes month 2 alongside its year
            // and day of month.
            calendar.setTime(targeting.birthday);

            builder.setBirthday(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        return builder.build();
    }

    @Override
    public void load(Map<String, String> nendSettings, Activity activity) {
        // A child-directed session has no video object, so load fails at once with
        // NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY and a null message.
        if (isChildDirectedSession) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoNend.this,
                    AdError.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }

        // An already loaded video is reported as LOADED immediately, without a new request.
        // Otherwise the status stays LOADING until onLoaded or onFailedToLoad arrives.
        if (!mNendAdRewardedVideo.isLoaded()) {
            mAdnetworkStatus = AdNetworkStatus.LOADING;
            mNendAdRewardedVideo.loadAd();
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
    public void show(final Activity activity) {
        // When nothing is loaded, the play failure is reported directly; unlike onFailedToPlay,
        // this path leaves the status unchanged.
        if (mNendAdRewardedVideo.isLoaded()) {
            mNendAdRewardedVideo.showAd(activity);
        } else {
            mListener.onPlayFailed(LorlevikRewardedVideoNend.this,
                    AdError.VIDEO_PLAY_FAILED,
                    NendErrorCodeExtend.PLAY_FAILED.toString());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return "";
    }
}
