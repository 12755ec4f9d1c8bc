/*
 * Sends an ad request on a background thread and hands the outcome to a LorlevikRewardedLoader on
 * the UI thread. doInBackground enriches the request with free disk space, the user agent and,
 * unless disabled, the advertising id with its limit-tracking flag, runs it through AdHttpClient
 * and wraps the response or the caught exception in a RequestResult. onPostExecute passes a 200
 * response to the loader for configuration and loading; any other outcome becomes an AdError that
 * is reported as an event and sent to the loader's listener. The callback must be set before the
 * task finishes, or the result is dropped.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class AdRequestTask extends AsyncTask {

    public static final String TAG = AdRequestTask.class.getSimpleName();
    /**
     * Held weakly so the task does not keep the context alive; once it is collected, get() returns
     * null and the advertising id lookup is skipped.
     */
    public final WeakReference<Context> contextRef;
    @VisibleForTesting
    public final HttpRequest adRequest;
    /**
     * When true, no advertising id is looked up and no ifa or lmt parameter is sent.
     */
    public final boolean disableAdId;
    @Nullable
    public RequestCallback callback;

    public AdRequestTask(@NonNull Context context, HttpRequest request, boolean disableAdId) {
        contextRef = new WeakReference<>(context);
        this.adRequest = request;
        this.disableAdId = disableAdId;
    }

    @Override
    public Object doInBackground(Object[] voids) {
        Context context = null;
        FlaggedString adIdInfo = null;
        StatusBodyResult response = null;
        Exception exception;
        try {
            context = contextRef.get();
            SdkInfo.init(context);
            // The asc value below uses integer division, so 5,368,709,120 free bytes gives "5gb"
            // and anything under one gigabyte gives "0gb".
            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder(adRequest);
            // The device's available disk space, in whole gigabytes.
            requestBuilder.addParam("asc", new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() / (1024L * 1024 * 1024) + "gb");
            String value = SdkInfo.getUserAgent();
            requestBuilder.headers.put("User-Agent", value);
            // The id is fetched only when allowed, the context still exists and Play services
            // reports SUCCESS.
            if (!disableAdId && context != null) {
                int ret = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                if (ret == ConnectionResult.SUCCESS) {
                    // Only these three exception types are swallowed; any other exception from the
                    // lookup reaches the outer catch and fails the whole request.
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (adInfo != null) {
                            adIdInfo = new FlaggedString(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
                        }
                    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
                        // the request is sent without an advertising id
                    }
                }
            }
            if (adIdInfo != null) {
                requestBuilder.addParam("ifa", adIdInfo.value);
                // Limit ad tracking is sent as "1" when enabled and "0" otherwise.
                requestBuilder.addParam("lmt", adIdInfo.flag ? "1" : "0");
            }
            AdHttpClient httpClient = new AdHttpClient();
            HttpRequest request = requestBuilder.build();
            String url = "url: " + request.url;
            response = httpClient.execute(request);
            // Any completed response is returned here whatever its status; the status code is
            // judged in onPostExecute.
            return new RequestResult(response, null, new AdIdHolder(adIdInfo));
        } catch (Exception ex) {
            exception = ex;
        }
        // A failed request still carries any advertising id gathered before the failure, so the
        // loader receives it either way.
        return new RequestResult(null, exception, new AdIdHolder(adIdInfo));
    }


    @Override
    public void onPostExecute(Object object) {
        RequestResult result = (RequestResult)object;
        RequestCallback callback = this.callback;
        // Without a callback the result is ignored.
        if (callback != null) {
            StatusBodyResult response = result.response;
            // Only status 200 counts as success; 204, 400 and every other status take the failure
            // branch.
            if (response != null && response.statusCode == 200) {
                AdIdHolder extra = result.extra;
                // The callback must be a BatchListenerHolder, otherwise this cast throws
                // ClassCastException.
                BatchListenerHolder holder = (BatchListenerHolder) callback;
                try {
                    LorlevikRewardedLoader manager = holder.owner;
                    manager.adIdInfo = extra.adIdInfo;
                    LorlevikRewardedLoader.applyConfigAndLoad(manager, response);
                } catch (Exception e) {
                    // The crash is reported to the loader before being rethrown, so the exception
                    // still propagates on the UI thread.
                    holder.owner.reportCrash(e);
                    throw e;
                }
            } else {
                Exception exception = result.exception;
                AdIdHolder extra = result.extra;
                BatchListenerHolder holder = (BatchListenerHolder) callback;
                AdError noAds = AdError.NO_ADS;
                LorlevikRewardedLoader manager = holder.owner;
                manager.adIdInfo = extra.adIdInfo;
                // Failure mapping: UnknownHostException gives NOT_CONNECTED_TO_INTERNET,
                // SocketTimeoutException gives CONNECTION_TIMEOUT, status 204 gives NO_ADS, status
                // 400 gives BAD_REQUEST, and everything else, such as status 500 or an
                // IOException, stays UNKNOWN.
                AdError error = AdError.UNKNOWN;
                if (exception instanceof UnknownHostException) {
                    error = AdError.NOT_CONNECTED_TO_INTERNET;
                } else if (exception instanceof SocketTimeoutException) {
                    error = AdError.CONNECTION_TIMEOUT;
                } else if (response != null) {
                    int status = response.statusCode;
                    if (status == 204) {
                        error = noAds;
                    } else if (status == 400) {
                        error = AdError.BAD_REQUEST;
                    }
                }
                // NO_ADS is logged as a NO_CONTENT event; every other error is logged as
                // FAILED_REQUEST.
                LogEvent event = manager.newEventBuilder(error == noAds ? AdingoReportRequest.EventType.NO_CONTENT : AdingoReportRequest.EventType.FAILED_REQUEST).setErrorCode(error).build();
                holder.owner.eventLogger.sendReport(event);
                holder.owner.logDebug(event);
                LorlevikRewardedLoader current = holder.owner;
                LorlevikRewardedLoader.Listener listener = current.listener;
                // A non-null listener must be a RewardedVideoSlot for the cast below to succeed.
                if (listener != null) {
                    String groupId = current.groupId;
                    String unitId = current.unitId;
                    ((RewardedVideoSlot) listener).notifyFailedToLoad(groupId, unitId, error);
                }
            }
        }
    }

    /**
     * Carries the advertising id from the background thread to onPostExecute; the id is null when
     * lookup was disabled, unavailable or failed.
     */
    public static class AdIdHolder {
        @Nullable
        public final FlaggedString adIdInfo;

        public AdIdHolder(@Nullable FlaggedString adIdInfo) {
            this.adIdInfo = adIdInfo;
        }
    }

    /**
     * Exactly one of response and exception is set by doInBackground; extra is never null.
     */
    public static class RequestResult {
        @Nullable public final StatusBodyResult response;
        @Nullable public final Exception exception;
        @NonNull public final AdIdHolder extra;

        public RequestResult(@Nullable StatusBodyResult response, @Nullable Exception exception, @NonNull AdIdHolder extra) {
            this.response = response;
            this.exception = exception;
            this.extra = extra;
        }
    }

    /**
     * Has no methods; onPostExecute relies on casting the callback to BatchListenerHolder instead.
     */
    public interface RequestCallback {
    }
}
