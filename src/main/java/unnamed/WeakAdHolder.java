/*
 * Keeps weak references to an ad and to the instance that owns one, and a strong reference to the
 * playback config. Either reference can keep the ad reachable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public  class WeakAdHolder {
    public PlaybackState store; // stand-in member
    public final WeakReference<MovieAdResponse> weakAd;
    public final WeakReference<AdInstance> weakHolder;
    @NonNull
    public final PlaybackState config;

    public WeakAdHolder(@Nullable MovieAdResponse ad, @Nullable AdInstance holder, @NonNull PlaybackState config) {
        this.weakAd = new WeakReference<>(ad);
        this.weakHolder = new WeakReference<>(holder);
        this.config = config;
    }

    public @Nullable MovieAdResponse getAd() {
        AdInstance holder = weakHolder.get();
        // While the holder is alive its current ad is used, which may differ from the ad given at
        // construction.
        if (holder != null) {
            return holder.ad;
        }
        return weakAd.get();
    }

    public boolean isAlive() {
        // True while either referent is still reachable, even if getAd would return null because
        // the holder's ad is null.
        return weakAd.get() != null || weakHolder.get() != null;
    }
}
