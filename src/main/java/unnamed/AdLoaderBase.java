/*
 * Base for ad loaders that turns a stored query holder into a Google Mobile Ads request and passes
 * it to a subclass to load. When no holder is set, it reports a missing-metadata error through the
 * error handler and does not load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class AdLoaderBase implements ActivityCallback {
    public Context context;
    public AdSettings config;
    public AdQueryHolder zone;
    public ErrorHandler callback;

    public AdLoaderBase(Context context, AdSettings config, AdQueryHolder zone, ErrorHandler callback) {
        this.context = context;
        this.config = config;
        this.zone = zone;
        this.callback = callback;
    }

    public void loadAd(AdLoadListener listener) {
        if (zone != null) {
            QueryInfo queryInfo = zone.queryInfo;
            // The ad unit id comes from config, so config must be non-null here; only zone is
            // checked.
            AdInfo adInfo = new AdInfo(queryInfo, config.adUnitId);
            AdRequest adRequest =
                    new AdRequest.Builder().setAdInfo(adInfo).build();
            loadWithRequest(listener, adRequest);
        } else {
            callback.handleError(AdError2.createMissingMetadataError(config));
        }
    }

    /**
     * Called only from loadAd, and only when a query holder is present.
     */
    public abstract void loadWithRequest(AdLoadListener listener, AdRequest adRequest);
}
