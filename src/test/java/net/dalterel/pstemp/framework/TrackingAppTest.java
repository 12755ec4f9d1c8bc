/*
 * Checks what the application's startup leaves behind under Robolectric. The banner title map must
 * have one entry per name in the banner_ad_names resource array, and the video reward titles must
 * be nested as main/sub pairs. Both enabled lists must be non-empty, and a CalligraphyInterceptor
 * must be in ViewPump's chain.
 */
package net.dalterel.pstemp.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TrackingAppTest {

    @Test
    public void onCreateFillsAdMapsAndInstallsFontPipeline() {
        // Robolectric creates the manifest's application and runs its onCreate before the test
        // body, so the maps are already filled here; the cast throws if the manifest names another
        // class.
        TrackingApp app = (TrackingApp) RuntimeEnvironment.getApplication();

        String[] bannerNames = app.getResources().getStringArray(com.lastprojects111.tsukiaerudotest.R.array.banner_ad_names);
        assertEquals(bannerNames.length, app.bannerAdTitles.size());
        assertEquals("adgene", app.bannerAdTitles.get("banner_home_320_50_top"));

        HashMap<String, String> middle = app.videoRewardAdTitles.get("video_play_middle");
        assertEquals("maio", middle.get("main"));
        assertEquals("nend", middle.get("sub"));
        assertTrue(app.enabledVideoList.length > 0);
        assertTrue(app.enabledBannerList.length > 0);

        boolean calligraphy = false;
        // One CalligraphyInterceptor anywhere in the chain is enough; the OR keeps true once it is
        // set, so the order of interceptors and their number do not matter.
        for (Object interceptor : ViewPump.get().interceptors()) {
            calligraphy |= interceptor instanceof CalligraphyInterceptor;
        }
        assertTrue(calligraphy);
    }
}
