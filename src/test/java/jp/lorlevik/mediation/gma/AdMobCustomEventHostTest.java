package jp.lorlevik.mediation.gma;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AdMob's part: the custom event named in the mediation settings is made by class name and asked
 * for an ad with the server parameter "groupId,unitId".
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobCustomEventHostTest {

    @Test
    public void bannerCustomEventLoadsAView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
        banner.requestBannerAd(activity, listener, "1000,2000", AdSize.BANNER, request, new Bundle());

        assertEquals(1, loaded.size());
        View view = (View) loaded.get(0);
        view.measure(0, 0);
        assertEquals(320 * activity.getResources().getDisplayMetrics().density, view.getMeasuredWidth(), 1);
    }
}
