/*
 * Loads ad banner data over HTTP for one zone. buildRequestUrl assembles a query string from the
 * zone ID and the extra params map. BannerFetchTask fetches on a background thread and reports to
 * an AdView on the main thread. The first fetch also reads the advertising ID once, puts it and a
 * tracking flag into params and rebuilds the URL. Each task's result feeds the view's failure
 * counter, which slows refresh after three failures in a row and pauses after five.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class GenieAdLoader {

    public String zoneId = null;
    /**
     * Extra query pairs appended in HashMap order; a change shows up in the URL only after
     * buildRequestUrl runs again.
     */
    public final HashMap<String, String> params = new HashMap<String, String>();
    public ArrayList<AdBanner> banners = null;
    public String requestUrl = "";
    public boolean loading = false;
    public String sdkVersion = "";
    public String adId = "";
    /**
     * Set after the first ID lookup, whether or not it succeeded, so the lookup is not repeated.
     */
    public boolean adIdLoaded = false;
    public Context context = null;
    public String userAgent = null;
    public String latitude = null;
    public String longitude = null;
    public boolean testMode = false;

    public final AdLogger logger;


    public GenieAdLoader(AdLogger adLogger, Context context) {
        this.logger = adLogger;
        this.banners = new ArrayList<AdBanner>();
        this.context = context;
    }

    /**
     * Keeps the test flag and builds the request URL from the current params.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        buildRequestUrl(false);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Rebuilds the whole URL from scratch each time. zoneId fills both zoneid and app_id, and a
     * null zoneId becomes the text null. Example: zone 123, params {ad_track=1}, ad_blank false
     * end the URL with zoneid=123&app_id=123&yield=1&ad_track=1.
     */
    public void buildRequestUrl(boolean ad_blank) {

        this.requestUrl = (new StringBuilder("https://a-mobile.genieesspv.jp/yie/ld/ms")).append("?ver=").append("2.1.4")
                .append("&zoneid=").append(this.zoneId)
                .append("&app_id=").append(this.zoneId)
                .append("&yield=").append("1")
                .append(ad_blank ? "&ad_blank=1" : "")
                .toString();

        if (this.params != null) {
            for (Map.Entry<String, String> param : this.params.entrySet()) {
                this.requestUrl = new StringBuilder(String.valueOf(this.requestUrl))
                        .append("&").append(param.getKey()).append("=").append(param.getValue())
                        .toString();
            }
        }
    }



    /**
     * One fetch for one tag; an AsyncTask instance can be executed only once.
     */
    public class BannerFetchTask extends AsyncTask<Void, Void, ArrayList<AdBanner>> {

        public String tag;

        public AdView listener;

        public BannerFetchTask(AdView callback, String tag) {
            this.listener = callback;
            this.tag = tag;
        }

        /**
         * Runs off the main thread. A BannerException is logged and becomes a null result, the
         * same signal as every other failure.
         */
        @Override
        public ArrayList<AdBanner> doInBackground(Void... params) {
            try {
                return fetchBanners(tag);
            } catch (BannerException bannerException) {
                logger.log(Log.WARN, "GNAdSDK", "Failed load Ad tag" + Log.getStackTraceString(bannerException));
            }
            return null;
        }

        /**
         * Runs on the main thread. With a null listener, loading stays unchanged. On success the
         * failure counter is reset and the banners go to the container, and touch handling is
         * attached only when rendering did not throw.
         */
        @Override
        public void onPostExecute(ArrayList<AdBanner> ads) {
            if (this.listener != null) {
                loading = false;
                if (ads != null) {
                    AdView adView = (AdView) listener;
                    adView.logger.log(Log.INFO, "GNAdView", "Ad tag data successfully loaded. start render Ad.");
                    adView.counter = 0;
                    try {
                        adView.adContainer.loadBanners(ads);
                    } catch (Exception e) {
                        adView.logger.log(Log.WARN, "GNAdView", e.toString());
                        return;
                    }
                    adView.touchOverlay.setOnTouchListener(adView);
                } else {
                    AdView adView = (AdView) listener;
                    // Example: the third null result in a row sets a 600000 ms interval, the
                    // fourth changes nothing, and the fifth pauses the view; only a success resets
                    // the count.
                    int failureCount = adView.counter + 1;
                    adView.counter = failureCount;
                    // Give up after five failures; after three, slow the refresh down to ten minutes
                    if (failureCount >= 5) {
                        adView.pause();
                    } else if (failureCount == 3) {
                        BannerPager renderer = adView.adContainer;
                        renderer.refreshInterval = 600000;
                        renderer.restartRefreshTimer();
                    }
                }
            }
        }

        /**
         * A null or empty tag returns null without any request.
         */
        public final ArrayList<AdBanner> fetchBanners(String tag) throws BannerException {
            ArrayList<AdBanner> arrayList = null;

            if (tag == null || "".equals(tag)) {

                logger.log(Log.WARN, "GNAdLoader", "AppId is required.[W001].");

                return arrayList;
            }

            // Any lookup failure or an empty ID is logged or ignored, and the URL then goes out
            // without i_adid and ad_track.
            if (!adIdLoaded) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (IOException e) {
                    logger.log(Log.WARN, "GNAdLoader", e.toString());
                } catch (GooglePlayServicesNotAvailableException e) {
                    logger.log(Log.WARN, "GNAdLoader", e.toString());
                } catch (IllegalStateException e) {
                    logger.log(Log.WARN, "GNAdLoader", e.toString());
                } catch (GooglePlayServicesRepairableException e) {
                    logger.log(Log.WARN, "GNAdLoader", e.toString());
                } catch (Exception e) {
                    logger.log(Log.WARN, "GNAdLoader", e.toString());
                }
                if (adInfo != null) {
                    String adId = adInfo.getId();
                    boolean isLAT = adInfo.isLimitAdTrackingEnabled();
                    if (adId != null && adId.length() > 0) {
                        if (adId.length() > 0) {
                            params.put("i_adid", adId);
                        }
                        // ad_track is 0 under limited ad tracking and 1 otherwise.
                        if (isLAT) {
                            params.put("ad_track", "0");
                        } else {
                            params.put("ad_track", "1");
                        }
                        buildRequestUrl(false);
                    }
                }
                adIdLoaded = true;
            }

            logger.log(Log.INFO, "GNAdLoader", "willStartLoadURL : " + requestUrl);
            HttpGet request = new HttpGet(requestUrl);

            AbstractHttpClient httpClient = new DefaultHttpClient();
            HttpParams httpParameters = httpClient.getParams();
            // Connecting times out after 1 s and reading after 10 s; either timeout lands in the
            // IOException branch.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 1000);
            HttpConnectionParams.setSoTimeout(httpParameters, 10000);

            if (userAgent != null) {
                httpParameters.setParameter("http.useragent", userAgent);
            }

            try {
                // Any failure here returns null, which onPostExecute counts as a failure. The
                // finally block shuts down the client's connections on every path.
                String body = EntityUtils.toString(httpClient.execute(request).getEntity());
                logger.log(Log.INFO, "GNAdLoader", "didReceiveResponse : " + body);
                // The loader's own banners list is passed to parseAds and returned, so every task
                // of this loader shares that one list.
                arrayList = GenieAdLoader.this.banners;
                AdBanner.parseAds(body, arrayList);

            } catch (ClientProtocolException e) {
                logger.log(Log.WARN, "GNAdLoader", "load banner NETWORK_ERROR.[W004]." + e.toString());
                return null;
            } catch (IOException e) {
                logger.log(Log.WARN, "GNAdLoader", "load banner NETWORK_ERROR.[W004]." + e.toString());
                return null;
            } catch (ParseException e) {
                logger.log(Log.WARN, "GNAdLoader", "load banner INVALID_BANNER_DATA.[W002]." + e.toString());
                return null;
            } catch (Exception e) {
                logger.log(Log.WARN, "GNAdLoader", e.toString());
                return null;
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            return arrayList;
        }
    }
}
