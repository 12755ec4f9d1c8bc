/*
 * Drives AdManager directly on a plain BaseActivity: picks a network id by key, initializes it,
 * sets a callback that collects result codes, gives the slot a code, shows the network and checks
 * that exact code arrived once and the video point total grew by one.
 */
package net.dalterel.pstemp.activities.base;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdManager;

/**
 * The older play screen's video (AdManager): the shown network's close hands the slot's code to
 * the screen's callback, and the finished video counts a video point.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyVideoTest {

    @Test
    public void closedVideoReportsItsCodeAndCountsAPoint() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        final List<Integer> completed = new ArrayList<>();
        AdManager videoPlayer = new AdManager(activity);
        // currentNetwork is set first because initNetwork, setListener, setListenerCode and
        // showNetwork all take it as the id.
        videoPlayer.currentNetwork = videoPlayer.networkIdOf("nend");
        videoPlayer.initNetwork(videoPlayer.currentNetwork);
        videoPlayer.callback = new AdManager.AdCallback() {
            @Override
            public void onCompleted(int result) {
                completed.add(result);
            }
        };
        videoPlayer.setListener(videoPlayer.currentNetwork, 0);
        // The 5 set here is the value onCompleted must receive.
        videoPlayer.setListenerCode(videoPlayer.currentNetwork, 5);
        // Read before showing so the check is relative to whatever the prefs already hold.
        int before = activity.getVideoPointInstance().getTotalViews();

        // The assertions follow with no looper idling, so both the callback and the point must
        // happen inside this call.
        videoPlayer.showNetwork(videoPlayer.currentNetwork, "");

        assertEquals("[5]", completed.toString());
        assertEquals(before + 1, activity.getVideoPointInstance().getTotalViews());
    }
}
