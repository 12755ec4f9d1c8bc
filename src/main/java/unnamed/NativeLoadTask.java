/*
 * Main-thread runnable that starts a native ad wrapper's load; through its inner listener it
 * records the wrapper in the owner's loadedAds under the settings' id once the ad has loaded.
 */
package unnamed;

public class NativeLoadTask implements Runnable {
    public final AdLoaderProvider owner;
    public final NativeAdWrapper wrapper;
    public final AdSettings settings;

    public NativeLoadTask(AdLoaderProvider owner, NativeAdWrapper wrapper, AdSettings settings) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.settings = settings;
    }

    @Override
    public void run() {
        this.wrapper.loadAd(new NativeLoadTask.LoadedListener(this));
    }

    public class LoadedListener implements AdLoadListener {
        public final NativeLoadTask loadTask;

        public LoadedListener(NativeLoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void onAdLoaded() {
            // Native wrappers go into the same loadedAds as interstitial ones and use the same
            // settings id as key.
            this.loadTask.owner.loadedAds.put(this.loadTask.settings.id, this.loadTask.wrapper);
        }
    }
}
