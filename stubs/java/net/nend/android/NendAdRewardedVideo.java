// Stand-in for nend's NendAdRewardedVideo: loadAd loads at once (fails with 204 when the api key
// is empty: no ad configured); showAd plays the video to the end at once (shown, started,
// completed, rewarded, closed). No network.
package net.nend.android;

import android.app.Activity;
import android.content.Context;

public class NendAdRewardedVideo extends NendAdVideo {
    private final String apiKey;
    private NendAdRewardedListener listener;
    private boolean loaded;

    public NendAdRewardedVideo(Context context, int spotId, String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAdListener(NendAdRewardedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; nend lets this allow location data.
     */
    public void setLocationEnabled(boolean enabled) {}

    /**
     * Dropped here; nend sends it with requests.
     */
    public void setUserFeature(NendAdUserFeature userFeature) {}

    public void loadAd() {
        loaded = apiKey != null && !apiKey.isEmpty();
        if (listener == null) return;
        if (loaded) listener.onLoaded(this);
        else listener.onFailedToLoad(this, 204);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            if (listener != null) listener.onFailedToPlay(this);
            return;
        }
        loaded = false;
        if (listener == null) return;
        listener.onShown(this);
        listener.onStarted(this);
        listener.onCompleted(this);
        listener.onRewarded(this, new NendAdRewardItem("point", 1));
        listener.onClosed(this);
    }
}
