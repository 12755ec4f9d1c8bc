/*
 * When a load succeeds, records the task's banner wrapper in its AdLoader's loadedAds under the ad
 * unit id from the task's settings.
 */
package unnamed;

public class LoadBannerListener implements AdLoadListener {

    public final LoadBannerTask task;

    public LoadBannerListener(LoadBannerTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {
        final LoadBannerTask t = this.task;
        t.owner.loadedAds.put(t.settings.adUnitId, t.bannerWrapper);
    }
}
