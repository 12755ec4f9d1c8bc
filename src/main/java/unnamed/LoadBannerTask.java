/*
 * Runnable that AdLoader posts to the main thread to start a banner load. It carries the owner,
 * wrapper and settings that the listener needs to record the loaded banner.
 */
package unnamed;

public class LoadBannerTask implements Runnable {

    public final AdLoader owner;
    public final BannerAdWrapper bannerWrapper;
    public final AdSettings settings;

    public LoadBannerTask(AdLoader owner, BannerAdWrapper bannerWrapper, AdSettings settings) {
        this.owner = owner;
        this.bannerWrapper = bannerWrapper;
        this.settings = settings;
    }

    @Override
    public void run() {
        // The listener holds this task, so onAdLoaded can reach the owner and the settings.
        this.bannerWrapper.loadAd(new LoadBannerListener(this));
    }
}
