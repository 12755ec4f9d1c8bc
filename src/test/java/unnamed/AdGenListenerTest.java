/*
 * Feeds every ADG error code to AdGenListener's failure callback, each time with a banner whose
 * start() only records the code, and expects exactly four codes to cause a restart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdGenListenerTest {

    @Test
    public void failedBannerIsStartedAgainExceptOnTheThreeDontRetryCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> restarted = new ArrayList<>();
        for (final ADGConsts.ADGErrorCode code : ADGConsts.ADGErrorCode.values()) {
            // Overriding start() keeps a real ad request from running and turns each retry into
            // one list entry; the loop variable is captured per pass, so each banner records its
            // own code.
            ADG banner = new ADG(activity) {
                @Override
                public void start() {
                    restarted.add(code.name());
                }
            };
            new AdGenListener(new AdManager2(activity), banner).onFailedToReceiveAd(code);
        }
        // The expected order is the enum's declaration order, because values() is iterated in that
        // order and each restart appends once.
        assertEquals("[UNKNOWN, COMMUNICATION_ERROR, RECEIVED_FILLER, TEMPLATE_FAILED]", restarted.toString());
    }
}
