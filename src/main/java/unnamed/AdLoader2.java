/*
 * Base for loaders that wrap a cached query result and the configured ad unit ID in an AdRequest
 * and hand it to a subclass's requestAd. Without the cached result, load() reports a
 * missing-metadata error through the error handler and sends nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

public abstract class AdLoader2<T> implements ActivityCallback {
    public Context context;
    public SessionHolder state;
    public AdSettings config;
    public AdQueryResult adSettings;
    public ErrorHandler errorHandler;
    public T value;

    public AdLoader2(Context context, AdSettings config, AdQueryResult cachedAd, ErrorHandler errorHandler) {
        this.context = context;
        this.config = config;
        this.adSettings = cachedAd;
        this.errorHandler = errorHandler;
    }

    public void load(AdLoadListener adLoadListener) {
        if (adSettings != null) {
            AdInfo adInfo = new AdInfo(adSettings.queryInfo, config.adUnitId);
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // state must already be set when load() runs, because the listener is stored there
            // before requestAd starts.
            state.sessionState = adLoadListener;
            requestAd(adRequest, adLoadListener);
        } else {
            errorHandler.handleError(AdError2.createMissingMetadataError(config));
        }
    }

    public abstract void requestAd(AdRequest adRequest, AdLoadListener adLoadListener);
}
