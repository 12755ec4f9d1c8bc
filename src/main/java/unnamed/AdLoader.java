/*
 * Builds an interstitial or banner wrapper for one ad unit and starts its load on the main thread.
 * Each load method looks up the provider entry stored under settings.adUnitId in the shared store
 * and wraps it with the context, settings, inherited config and listener. It then posts a task.
 * When the load succeeds, that task's listener records the wrapper in the owner's loadedAds under
 * the same ad unit id.
 */
package unnamed;

import android.content.Context;

public class AdLoader extends ActivityHandler implements AdFormatLoader {

    public AdQueryRegistry store;

    public AdLoader(AdSdkConfig ctx) {
        super(ctx);
        this.store = new AdQueryRegistry();
        // The registry view is given the store just created, so it wraps the same instance that
        // both load methods read.
        this.registryView = new ProviderRegistryView(this.store);
    }

    @Override
    public void loadInterstitial(Context ctx, AdSettings settings, AdListener2 interstitialListener) {
        final AdQueryRegistry s = this.store;
        final AdQueryRequest providerEntry = s.providers.get(settings.adUnitId);
        final InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper(ctx, providerEntry, settings, this.config, interstitialListener);

        final LoadInterstitialTask task = new LoadInterstitialTask(this, interstitialAd, settings);

        // The load only starts once the main thread runs the task, so this method returns before
        // any ad has loaded.
        AdUtils.postToMainThread(task);
    }


    @Override
    public void loadBanner(Context ctx, AdSettings settings, RewardedAdListener bannerListener) {
        final AdQueryRegistry s = this.store;
        final AdQueryRequest providerEntry = s.providers.get(settings.adUnitId);
        final BannerAdWrapper bannerAd = new BannerAdWrapper(ctx, providerEntry, settings, this.config, bannerListener);

        final LoadBannerTask task = new LoadBannerTask(this, bannerAd, settings);

        AdUtils.postToMainThread(task);
    }
}
