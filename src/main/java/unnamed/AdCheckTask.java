/*
 * Checks a batch of ad slots against a remote endpoint. It fills a parameter map from the
 * manager's URL builder, adds one status entry per slot, and sends an HTTPS GET through the
 * manager's HTTP client. Each failure path reports a DetailedErrorCode to the AdCheckHandler's
 * error callback. A parsed PlacementData goes to handleResult instead.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class AdCheckTask extends SafeRunnable2 {


    public final AdRequestManager adHost;
    public final AdRequest2 requestState;
    public final ResultHandler callback;
    public final List adSlots;

    public AdCheckTask(AdRequestManager adHost, AdRequest2 requestParams, List slotParams, ResultHandler callback) {
        this.adHost = adHost;
        this.requestState = requestParams;
        this.adSlots = slotParams;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String logTag = AdRequestManager.TAG;
        AdRequest2 requestParams = this.requestState;
        requestParams.cancelled = true;

        //建立params
        UrlBuilder urlBuilder = (UrlBuilder) this.adHost.urlBuilder;
        List adSlots = this.adSlots;
        HashMap<String, String> params = new HashMap<>();
        urlBuilder.addCommonParams(params);
        urlBuilder.addEnvironmentParams(params);
        urlBuilder.addRequestParams(params, requestParams);

        // Each slot adds one dot-separated entry, and entries are joined by commas with no
        // trailing separator, so an empty slot list leaves "ads" as an empty string.
        StringBuilder statuses = new StringBuilder();
        for(int i = 0; i < adSlots.size(); i++) {
            if(i > 0)
                statuses.append(",");

            CacheStatusChecker cacheStatus = (CacheStatusChecker)adSlots.get(i);

            // The fields are placement major, minor and patch, then slot count, cache status code,
            // 1 or 0 for fromCache, then the slot id; for example 1, 2, 0, 3 slots, code 0,
            // cached, id s1 gives 1.2.0.3.0.1.s1.
            String statusInfo = String.format("%d.%d.%d.%d.%d.%d.%s",
                    cacheStatus.request.placement.major,
                    cacheStatus.request.placement.minor,
                    cacheStatus.request.placement.patch,
                    cacheStatus.request.slotCount,
                    cacheStatus.getCacheStatus().code,
                    cacheStatus.fromCache ? 1 : 0,
                    cacheStatus.request.slotId);

            statuses.append(statusInfo);
        }

        params.put("ads", statuses.toString());

        String url = urlBuilder.buildUrl(new Uri.Builder().scheme("https").authority("check-server.example"), "chk", params);
        //發送
        ResponseData response = this.adHost.httpClient.get(url);
        // The checks run in order, so 403 maps to BAD_APP_ID before the general 4xx case, and any
        // status outside 4xx and 5xx, such as 204 or 302, falls through to body handling.
        if(!response.valid){
            ((AdCheckHandler) callback).callback.onError(DetailedErrorCode.NETWORK_CONNECTION_ERROR);
        } else if(response.code == 403) {
            ((AdCheckHandler) callback).callback.onError(DetailedErrorCode.BAD_APP_ID);
        }else if(response.code/100 == 5 ){
            ((AdCheckHandler) this.callback).callback.onError(DetailedErrorCode.NETWORK_SERVER_ERROR);
        }else if(response.code/100 == 4 ){
            ((AdCheckHandler) this.callback).callback.onError(DetailedErrorCode.NETWORK_CLIENT_ERROR);
        }else{
            String content = response.getContent();
            if(content == null){
                ((AdCheckHandler) this.callback).callback.onError(DetailedErrorCode.NETWORK_RESPONSE_ERROR);
            }else if(content.isEmpty()){
                ((AdCheckHandler) this.callback).callback.onError(DetailedErrorCode.NO_FILL);
            }else{
                // A JSONException becomes NETWORK_RESPONSE_ERROR, an AdException passes its own
                // error code through, and only a successful parse reaches handleResult.
                try {
                    PlacementData placement = ((ParserFactory) this.adHost.parser).parse(content);
                    callback.handleResult(placement);
                    return;
                } catch (JSONException parseError) {
                    ((AdCheckHandler) this.callback).callback.onError(DetailedErrorCode.NETWORK_RESPONSE_ERROR);
                } catch (AdException adError) {
                    ((AdCheckHandler) callback).callback.onError(adError.error);
                }

            }
        }
    }

}
