/*
 * Turns the outcome of an ad check into either a loaded ad session or an error for the waiting
 * callback. The ordinal of the result's placement picks the branch. Ordinal 0 uses the ad
 * delivered with the result, ordinal 1 looks for a matching ad among the ads cached when the check
 * was made, and ordinal 2 reports that the server said not to show an ad. Both load paths first
 * re-check the ad against the request's placement and size through the manager's context, and only
 * then register it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class AdCheckHandler implements ResultHandler {
    public final AdCacheManager adManager;
    public final AdCacheCallback callback;
    public final AdRequest2 request;
    /**
     * Raw list; handleResult casts its elements to CacheStatusChecker, each carrying a cached
     * MovieAdResponse in its request field.
     */
    public final List cachedAds;

    public AdCheckHandler(AdCacheManager adManager, AdCacheCallback callback, AdRequest2 request, List cachedAds) {
        this.adManager = adManager;
        this.callback = callback;
        this.request = request;
        this.cachedAds = cachedAds;
    }

    @Override
    public void handleResult(@NonNull PlacementData result) {
        MovieAdResponse cachedAd;
        switch (result.placement.ordinal()) {
            case 0:
                // a freshly delivered ad was selected
                cachedAd = result.content;
                if (!adManager.context.isConditionMet(cachedAd, request.placement, request.adSize)) {
                    callback.onError(DetailedErrorCode.AD_CHECK_ERROR_SELECTED_FRESH_AD_CANNOT_BE_LOADED);
                    return;
                }
                
                // A fresh ad is registered, added to the manager's pool and handed to two
                // background handlers before onLoaded. The preload and cache-load tasks are only
                // posted, so the callback fires without waiting for them.
                AdInstance session = AdCacheManager.registerAd(adManager, cachedAd, request.adSize);
                adManager.pool.add(cachedAd);
                AuxiliaryDownloadManager downloads = adManager.mainHandler;
                downloads.handler.post(new PreloadTask(downloads, session));
                MovieCacheDownloader eventDispatcher = adManager.eventDispatcher;
                eventDispatcher.handler.post(new CacheLoadTask(eventDispatcher, session));
                callback.onLoaded(session);
                return;
            case 1:
                // one of the already cached ads was selected
                cachedAd = null;
                AdUnitInfo tracking = result.tracking;

                // Linear scan where the first ad whose frameSetting equals the result's tracking
                // wins; an empty list leaves the ad null and leads to the not-found error.
                for (CacheStatusChecker replacementResponse : (List<CacheStatusChecker>) cachedAds) {
                    MovieAdResponse ad = replacementResponse.request;
                    if (tracking.equals(ad.frameSetting)) {
                        cachedAd = ad;
                        break;
                    }
                }

                if (cachedAd != null) {
                    if (!adManager.context.isConditionMet(cachedAd, request.placement, request.adSize)) {
                        callback.onError(DetailedErrorCode.AD_CHECK_ERROR_SELECTED_CACHED_AD_CANNOT_BE_LOADED);
                        return;
                    }
                    // A cached ad is only registered: unlike the fresh path it is not added to the
                    // pool and no preload or cache-load task is posted.
                    AdInstance session2 = AdCacheManager.registerAd(adManager, cachedAd, request.adSize);
                    callback.onLoaded(session2);
                } else {
                    callback.onError(DetailedErrorCode.AD_CHECK_ERROR_SELECTED_CACHED_AD_NOT_FOUND);
                }
                return;
            case 2:
                callback.onError(DetailedErrorCode.AD_CHECK_ERROR_AD_CHECK_SERVER_RESPONDS_NOT_TO_SHOW_AD);
                return;
            // Any other ordinal returns without calling the callback at all.
            default:
                return;
        }
    }
}
