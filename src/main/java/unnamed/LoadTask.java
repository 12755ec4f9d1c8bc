/*
 * Main-thread runnable that starts an interstitial wrapper's load; through its inner listener it
 * records the wrapper in the owner's loadedAds under the settings' id once the ad has loaded.
 */
package unnamed;

public class LoadTask implements Runnable {
    public final AdLoaderProvider owner;
    public final InterstitialAdWrapper2 wrapper;
    public final AdSettings settings;

    public LoadTask(AdLoaderProvider owner, InterstitialAdWrapper2 wrapper, AdSettings settings) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.settings = settings;
    }

    @Override
    public void run() {
        this.wrapper.loadAd(new LoadTask.LoadedListener(this));
    }

    public class LoadedListener implements AdLoadListener {
        public final LoadTask loadTask;

        public LoadedListener(LoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void onAdLoaded() {
            // Only a successful load is recorded here, keyed by settings.id.
            this.loadTask.owner.loadedAds.put(this.loadTask.settings.id, this.loadTask.wrapper);
        }
    }
}
