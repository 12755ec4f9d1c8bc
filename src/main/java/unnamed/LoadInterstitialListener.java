/*
 * When a load succeeds, stores the task's interstitial wrapper in its AdLoader's loadedAds, keyed
 * by the ad unit id from the task's settings.
 */
package unnamed;

public class LoadInterstitialListener implements AdLoadListener {

    public final LoadInterstitialTask task;

    public LoadInterstitialListener(LoadInterstitialTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {

        final LoadInterstitialTask t = this.task;

        t.owner.loadedAds.put(t.settings.adUnitId, t.interstitialWrapper);

    }
}
