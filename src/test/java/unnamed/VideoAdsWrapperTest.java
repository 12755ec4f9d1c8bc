/*
 * Robolectric test of VideoAdsWrapper set up with "maio" as the main network and "nend" as the sub
 * network: showAd plays the main network while it has an ad and falls back to the sub one after
 * that, and each close reaches the ClosedListener with the zone index. setUp clears two static
 * flags first because they outlive a single test in the same JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import jp.maio.sdk.android.MaioAds;

import net.nend.android.NendAdRewardedVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsWrapperTest {

    private Activity activity;
    private VideoAdsWrapper wrapper;
    private final List<Integer> closed = new ArrayList<>();

    @Before
    public void setUp() {
        MaioAdsWrapper.initialized = false;
        VideoAdsWrapper.sub = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        wrapper = new VideoAdsWrapper(activity);
        wrapper.configure("maio", "nend", VideoAdsWrapper.VideoAdType.BONUS);
        wrapper.setClosedListener(new VideoAdsWrapper.ClosedListener() {
            @Override
            public void onVideoAdsClosed(int index) {
                closed.add(index);
            }
        });
        wrapper.setZoneIndex(7);
    }

    @Test
    public void mainNetworkFirstThenSubWhenMainHasNone() {
        // Held so the later asserts can tell by identity whether nend's ad was used.
        NendAdRewardedVideo nendAd = ((NendVideoWrapper) wrapper.subProvider).rewardedVideo;

        assertTrue(wrapper.showAd());
        // maio played it; nend's loaded ad is still unused
        assertSame(nendAd, ((NendVideoWrapper) wrapper.subProvider).rewardedVideo);

        // maio runs out of ads: nend plays and loads its next ad after closing
        MaioAds.init(activity, "", null);
        assertTrue(wrapper.showAd());
        assertNotSame(nendAd, ((NendVideoWrapper) wrapper.subProvider).rewardedVideo);
        // Both plays, maio's then nend's, reported the zone index 7 set in setUp.
        assertEquals("[7, 7]", closed.toString());
    }
}
