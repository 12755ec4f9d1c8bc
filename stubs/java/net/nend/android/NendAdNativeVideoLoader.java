// Stand-in for nend's NendAdNativeVideoLoader: loadAd answers at once (onFailure(204) when the api
// key is empty: no ad configured).
package net.nend.android;

import android.content.Context;

public class NendAdNativeVideoLoader {
    public interface Callback {
        void onSuccess(NendAdNativeVideo nendAdNativeVideo);

        void onFailure(int errorCode);
    }

    private final String apiKey;

    public NendAdNativeVideoLoader(Context context, int spotId, String apiKey) {
        this.apiKey = apiKey;
    }

    public void loadAd(Callback callback) {
        if (apiKey == null || apiKey.isEmpty()) callback.onFailure(204);
        else callback.onSuccess(new NendAdNativeVideo());
    }
}
