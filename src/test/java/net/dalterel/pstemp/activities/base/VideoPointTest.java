/*
 * Configures a VideoAdsWrapper on a plain BaseActivity, shows it twice and checks that the video
 * point total rose by two.
 */
package net.dalterel.pstemp.activities.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MaioAdsWrapper;
import unnamed.VideoAdsWrapper;

/**
 * Every finished rewarded video counts one video point (prefs "VideoPoint"), whichever screen
 * plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPointTest {

    @Test
    public void eachFinishedVideoAddsOneVideoPoint() {
        // Resets the static flag so the wrapper initializes again even if an earlier test in the
        // same JVM set it.
        MaioAdsWrapper.initialized = false;
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        VideoAdsWrapper wrapper = new VideoAdsWrapper(activity);
        // Two network keys and the BONUS type.
        wrapper.configure("maio", "nend", VideoAdsWrapper.VideoAdType.BONUS);
        int before = activity.getVideoPointInstance().getTotalViews();

        wrapper.showAd();
        wrapper.showAd();

        // Relative to the earlier read, so points already stored do not matter.
        assertEquals(before + 2, activity.getVideoPointInstance().getTotalViews());
    }
}
