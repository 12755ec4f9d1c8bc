/*
 * Loads a native video ad into a bare FrameLayout, with the spot id and key from resources. It
 * expects the ad_area view to be visible and ad_title to hold the fixed PR label. The asserts
 * follow loadAd2 with no looper idle in between, so the views must be filled before it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NendVideoAdTest {

    @Test
    public void loadedNativeVideoShowsItsTitleInTheAdArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout area = new FrameLayout(activity);
        // The layout resource goes into area, which is why ad_area and ad_title are looked up
        // through it.
        NendVideoAd ad = new NendVideoAd(activity, area, R.layout.vaw_nend_video_native_banner_style, false);
        ad.setSpotId(activity.getResources().getInteger(R.integer.nend_video_native_playing_spot_id));
        ad.setAppKey(activity.getString(R.string.nend_video_native_playing_api_key));
        ad.loadAd2();

        assertEquals(View.VISIBLE, area.findViewById(R.id.ad_area).getVisibility());
        assertEquals("PR／nend", ((TextView) area.findViewById(R.id.ad_title)).getText().toString());
    }
}
