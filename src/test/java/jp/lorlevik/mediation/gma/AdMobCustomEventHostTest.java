/*
 * Runs a banner load and a rewarded load, load-and-show, through the mediation adapters the way
 * AdMob's mediation host would. Each adapter is created reflectively and driven only through the
 * Google Mobile Ads interfaces. The banner test checks the width of the returned view. The
 * rewarded test initializes with two unit configurations and loads one under an Arabic default
 * locale with a targeting birthday. It then inspects RewardedVideoSlot's static slot map and the
 * order of callbacks that showing the ad produces.
 */
package jp.lorlevik.mediation.gma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AdingoReportRequest;
import unnamed.RewardedVideoSlot;

/**
 * AdMob's part: the custom event named in the mediation settings is made by class name and asked
 * for an ad with the server parameter "groupId,unitId".
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobCustomEventHostTest {

    @Test
    public void bannerCustomEventLoadsAView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds a View on success or an Integer error code on failure, so the size check catches
        // either outcome, and the cast below fails if loading failed.
        final List<Object> loaded = new ArrayList<>();
        CustomEventBannerListener listener = new CustomEventBannerListener() {
            public void onAdLoaded(View view) { loaded.add(view); }
            public void onAdFailedToLoad(int errorCode) { loaded.add(errorCode); }
            public void onAdClicked() {}
            public void onAdLeftApplication() {}
        };
        MediationAdRequest request = new MediationAdRequest() {
            public boolean isTesting() { return true; }
            public int taggedForChildDirectedTreatment() { return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED; }
        };

        CustomEventBanner banner = (CustomEventBanner) Class.forName(
                "jp.lorlevik.mediation.gma.LorlevikMediationBannerAdAdapter").newInstance();
        // The list is checked right after this call without idling any looper, so the banner load
        // has to report back synchronously.
        banner.requestBannerAd(activity, listener, "1000,2000", AdSize.BANNER, request, new Bundle());

        assertEquals(1, loaded.size());
        View view = (View) loaded.get(0);
        // measure(0, 0) passes UNSPECIFIED specs in both directions, so the view reports its own
        // preferred size.
        view.measure(0, 0);
        // AdSize.BANNER is 320 dp wide, so density 2.0 expects 640 px; the delta of 1 absorbs
        // rounding.
        assertEquals(320 * activity.getResources().getDisplayMetrics().density, view.getMeasuredWidth(), 1);
    }

    @Test
    public void rewardedAdapterLoadsShowsAndReportsTheReward() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AsyncTask work then runs directly on the calling thread, so the request the load starts
        // finishes inside the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final List<String> events = new ArrayList<>();
        final MediationRewardedAdCallback adCallback = new MediationRewardedAdCallback() {
            public void onAdOpened() { events.add("opened"); }
            public void onAdClosed() { events.add("closed"); }
            public void onVideoStart() { events.add("videoStart"); }
            public void onAdFailedToShow(String error) { events.add("failedToShow"); }
            public void onUserEarnedReward(RewardItem rewardItem) { events.add("reward"); }
        };
        final List<MediationRewardedAd> loaded = new ArrayList<>();
        MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback =
                new MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>() {
                    // Returning adCallback is how the adapter later reports opened, video start,
                    // reward and closed into events.
                    public MediationRewardedAdCallback onSuccess(MediationRewardedAd ad) {
                        loaded.add(ad);
                        return adCallback;
                    }
                    public void onFailure(String error) { events.add("loadFailed"); }
                };
        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", "1000,2000");
        // This unit is passed to initialize only; the assertion below shows that initializing with
        // it creates no slot.
        Bundle otherUnit = new Bundle();
        otherUnit.putString("parameter", "3000,4000");
        LorlevikAdRequestTargeting targeting = new LorlevikAdRequestTargeting();
        // Calendar months are zero-based, so (2000, 0, 2) is 2 January 2000, expected back as
        // 2000-01-02.
        targeting.birthday = new GregorianCalendar(2000, 0, 2).getTime();
        Bundle extras = new Bundle();
        extras.putParcelable("targeting", targeting);
        Locale locale = Locale.getDefault();
        // This locale's number formatting uses non-ASCII digits, which the birthday check below
        // catches; the saved default is restored in finally even when an assertion fails.
        Locale.setDefault(new Locale("ar", "EG"));

        Adapter adapter = (Adapter) Class.forName(
                "jp.lorlevik.mediation.gma.LorlevikMediationRewardedVideoAdAdapter").newInstance();
        try {
            adapter.initialize(activity, new InitializationCompleteCallback() {
                public void onInitializationSucceeded() { events.add("initialized"); }
                public void onInitializationFailed(String error) { events.add("initFailed"); }
            }, Arrays.asList(new MediationConfiguration(AdFormat.REWARDED, serverParameters),
                    new MediationConfiguration(AdFormat.REWARDED, otherUnit)));
            adapter.loadRewardedAd(new MediationRewardedAdConfiguration(activity, serverParameters, extras,
                    true, -1, -1, null), loadCallback);
            // Runs what the adapter posted to the main looper, including the load result, before
            // the assertions.
            shadowOf(Looper.getMainLooper()).idle();

            // The load asks for the unit its request names, and reports the birthday in ASCII digits.
            assertFalse(RewardedVideoSlot.slotsByKey.containsKey("3000-4000"));
            // The slot key swaps the parameter's comma for a hyphen: "1000,2000" is found under
            // "1000-2000".
            assertEquals("2000-01-02", RewardedVideoSlot.slotsByKey.get("1000-2000").loader
                    .newEventBuilder(AdingoReportRequest.EventType.REQUEST_LORLEVIK).params.get("birthday"));
        } finally {
            Locale.setDefault(locale);
        }
        // events is the failure message, so a failed load shows up as loadFailed or initFailed.
        assertEquals(events.toString(), 1, loaded.size());
        loaded.get(0).showAd(activity);
        // No looper is idled after showAd, so opened, videoStart, reward and closed must all
        // arrive synchronously inside it, after initialization.
        assertEquals("[initialized, opened, videoStart, reward, closed]", events.toString());
    }
}
