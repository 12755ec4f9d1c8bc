/*
 * Runnable that AdLoader posts to the main thread to start an interstitial load. It keeps the
 * owner, wrapper and settings so the listener can store the wrapper once loading succeeds.
 */
package unnamed;

public class LoadInterstitialTask implements Runnable {

    public final AdLoader owner;
    public final InterstitialAdWrapper interstitialWrapper;
    public final AdSettings settings;

    public LoadInterstitialTask(AdLoader owner, InterstitialAdWrapper interstitialWrapper, AdSettings settings) {
        this.owner = owner;
        this.interstitialWrapper = interstitialWrapper;
        this.settings = settings;
    }

    @Override
    public void run() {
        // A new listener is created on each run and is bound to this task.
        this.interstitialWrapper.loadAd(new LoadInterstitialListener(this));
    }
}
