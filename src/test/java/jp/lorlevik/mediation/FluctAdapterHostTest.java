/*
 * Builds an ad network adapter by its class name, using the six-argument constructor (parameter
 * map, activity, two Boolean flags, listener, targeting), then loads and shows it under
 * Robolectric. A listener writes each callback's name into one shared list, so the last assertion
 * checks both which callbacks fired and their order. load must run before show, and the status
 * check between them requires load to reach LOADED before it returns, with no looper idling.
 */
package jp.lorlevik.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

/**
 * fluct's part: the adapter named in the server config is made by class name, loaded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FluctAdapterHostTest {

    @Test
    public void adapterMadeByNameReportsLoadedStartedRewardedClosed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // Each method appends its own word, including the failure and click callbacks, so any
        // unexpected call makes the recorded list differ from the expected string.
        AdNetworkAdapter.AdNetworkListener listener = new AdNetworkAdapter.AdNetworkListener() {
            public void onLoaded(AdNetworkAdapter a) { events.add("loaded"); }
            public void onLoadFailed(AdNetworkAdapter a, AdError e, String s) { events.add("loadFailed"); }
            public void onClicked(AdNetworkAdapter a) { events.add("clicked"); }
            public void onRewarded(AdNetworkAdapter a) { events.add("rewarded"); }
            public void onStarted(AdNetworkAdapter a) { events.add("started"); }
            public void onPlayFailed(AdNetworkAdapter a, AdError e, String s) { events.add("playFailed"); }
            public void onOpened(AdNetworkAdapter a) { events.add("opened"); }
            public void onClosed(AdNetworkAdapter a) { events.add("closed"); }
        };
        // The same map goes to the constructor and to load.
        Map<String, String> params = new HashMap<>();
        params.put("api_key", "key");
        params.put("spot_id", "1");

        // getConstructor matches parameter types exactly, so the flags must be Boolean.class
        // rather than boolean.class; any change to the constructor's signature makes this throw
        // NoSuchMethodException.
        AdNetworkAdapter adapter = (AdNetworkAdapter) Class.forName("jp.lorlevik.mediation.LorlevikRewardedVideoNend")
                .getConstructor(Map.class, Activity.class, Boolean.class, Boolean.class,
                        AdNetworkAdapter.AdNetworkListener.class, LorlevikAdRequestTargeting.class)
                .newInstance(params, activity, false, false, listener, new LorlevikAdRequestTargeting());
        adapter.load(params, activity);
        assertEquals(AdNetworkAdapter.AdNetworkStatus.LOADED, adapter.loadStatus());
        adapter.show(activity);

        // ArrayList.toString joins entries as "[a, b]", so this pins the exact order after loaded;
        // one extra or missing callback fails it.
        assertEquals("[loaded, opened, started, rewarded, closed]", events.toString());
    }
}
