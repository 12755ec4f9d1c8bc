/*
 * Builds an interstitial or native ad wrapper for a request, pairing it with the holder registered
 * under the settings' id. It then posts a task to the main thread that starts the load; that task
 * stores the wrapper in loadedAds once the ad has loaded.
 */
package unnamed;

import android.content.Context;

public class AdLoaderProvider extends ActivityHandler implements LoaderContract {
    public ProviderRegistry registry = new ProviderRegistry();

    @Override
    public void loadAd(Context context, AdSettings settings, AdListener2 listener){
        // The holder is looked up on each call, so a wrapper keeps whatever was registered for
        // settings.id at the moment it was built.
        AdQueryHolder responseHolder = registry.entries.get(settings.id);
        InterstitialAdWrapper2 ad = new InterstitialAdWrapper2(context, responseHolder, settings, this.errorHandler, listener);
        // Only the load itself is posted to the main thread; the wrapper is constructed on the
        // caller's thread.
        AdUtils.postToMainThread(new LoadTask(this, ad, settings));
    }

    @Override
    public void loadNativeAd(Context context, AdSettings settings, RewardedAdListener listener){
        AdQueryHolder responseHolder = registry.entries.get(settings.id);
        NativeAdWrapper nativeAd = new NativeAdWrapper(context, responseHolder, settings, this.errorHandler, listener);
        AdUtils.postToMainThread(new NativeLoadTask(this, nativeAd, settings));
    }

    public AdLoaderProvider (ErrorHandler errorHandler){
        super(errorHandler);
        // The signal collector gets this provider's own registry instance, so it works on the same
        // entries that loadAd and loadNativeAd read.
        this.signalCollector = new SignalCollector(this.registry);
    }

}
