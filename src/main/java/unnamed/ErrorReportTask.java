/*
 * Sends one error report. performRequest gathers the common and request parameters from the URL
 * builder, then the error's category and detail codes, the SDK version, the codes of the cause
 * chain, the ad's identifying values, the placement type, the last-shown time and the cancelled
 * flag, into one string map. It builds an https URL with path "err" from that map, POSTs the token
 * as the body, and reports success only for a valid response with status 200. The constructor
 * passes the request type to AsyncRequest with zero for both other values.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ErrorReportTask extends AsyncRequest {

    public final AdRequestManager sdkInfo;
    public final AdRequest2 config;
    public final DetailedError error;
    public final AdInstance session;
    public final Boolean checkRequired;
    public final int placementType;
    /**
     * Sent verbatim as the POST body.
     */
    public final String token;

    @Override
    public boolean performRequest() throws Exception {

        String methodTag = AdRequestManager.TAG;

        UrlBuilder sdkInfo = this.sdkInfo.urlBuilder;
        AdRequest2 config = this.config;
        DetailedError error = this.error;
        AdInstance session = this.session;
        int placementType = this.placementType;

        // NOTE: buildErrorReportUrl

        UrlBuilder self = (UrlBuilder) sdkInfo;

        MovieAdResponse ad;
        Long lastShownTime;

        Objects.requireNonNull(self);

        // With no session, ad and lastShownTime stay null, so the ad fields and "it" are left out
        // of the report.
        if (session != null) {
            ad = session.ad;
        } else {
            ad = null;
        }

        if (session != null) {
            // The last-shown time is read under the session's monitor, so the read is ordered with
            // writers that also lock the session.
            synchronized (session) {
                lastShownTime = session.lastShownTime;
            }
        } else {
            lastShownTime = null;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        // Common parameters go in first and request parameters second; HashMap.put replaces
        // values, so a later put with the same key wins.
        self.addCommonParams(params);

        self.addRequestParams(params, config);

        // NOTE: errCode
        DetailedErrorCode errorCode = error.code;

        {
            // The "c" value is the category's ordinal plus one for ordinals 0 to 11, so ordinal 3
            // sends "4"; any other ordinal leaves the default 0.
            int type2 = 0;
            StringBuilder buffer = Util.newBuilder("");
            Category type = errorCode.category;

            {
                int type3 = type.ordinal();

                switch (type3) {
                    case 0: {
                        type2 = 1;
                    } break;

                    case 1: {
                        type2 = 2;
                    } break;

                    case 2: {
                        type2 = 3;
                    } break;

                    case 3: {
                        type2 = 4;
                    } break;

                    case 4: {
                        type2 = 5;
                    } break;

                    case 5: {
                        type2 = 6;
                    } break;

                    case 6: {
                        type2 = 7;
                    } break;

                    case 7: {
                        type2 = 8;
                    } break;

                    case 8: {
                        type2 = 9;
                    } break;

                    case 9: {
                        type2 = 10;
                    } break;

                    case 10: {
                        type2 = 11;
                    } break;

                    case 11: {
                        type2 = 12;
                    } break;

                }
            }

            buffer = buffer.append(type2);
            String c = buffer.toString();
            params.put("c", c);

        }


        StringBuilder buffer2 = Util.newBuilder("");
        // "dc" carries the top-level error's detail code as a decimal string.
        int detailCode = errorCode.detailCode;

        buffer2 = buffer2.append(detailCode);
        String dc = buffer2.toString();
        params.put("dc", dc);

        VersionInfo sdk2 = (VersionInfo) self.sdk;
        VersionStr version = sdk2.getVersion();
        // The SDK version object is turned into the "v" string by the builder's formatVersion.
        String version2 = self.formatVersion(version);
        params.put("v", version2);

        // The walk starts at error.cause, so the top-level code, already sent as "dc", is not
        // repeated here; it follows cause links until one is null.
        DetailedError current = error.cause;
        ArrayList<Integer> errorCode2;

        {
            errorCode2 = new ArrayList<Integer>();

            while (current != null) {
                DetailedErrorCode errorCode3 = current.code;
                int detailCode2 = errorCode3.detailCode;
                errorCode2.add(detailCode2);
                current = current.cause;
            }

        }

        // Detail codes are joined with commas in chain order, for example causes 12 then 7 give
        // "12,7"; with no cause, "cause" is left out.
        if (!errorCode2.isEmpty()) {
            StringBuffer buffer3 = new StringBuffer();
            buffer3.append(errorCode2.get(0));

            for (int index = 1; index < errorCode2.size(); index++) {
                buffer3.append(",");
                buffer3.append(errorCode2.get(index));
            }
            String cause = buffer3.toString();
            params.put("cause", cause);
        }

        // Title, timestamp and the three frame values (kind, version, creative) are sent only when
        // a session supplied an ad.
        if (ad != null) {
            String adTitle = ad.adTitle;
            params.put("t", adTitle);
            long timestamp = ad.timestamp;
            StringBuilder buffer4 = Util.newBuilder("");
            String at = buffer4.append(timestamp).toString();
            params.put("at", at);

            String kind2;

            AdUnitInfo frameSetting = ad.frameSetting;
            {
                StringBuilder buffer5 = Util.newBuilder("");
                int frameType = frameSetting.kind;

                buffer5 = buffer5.append(frameType);
                kind2 = buffer5.toString();
            }
            params.put("a", kind2);

            String av;

            AdUnitInfo image = ad.frameSetting;
            {
                StringBuilder buffer6 = Util.newBuilder("");
                int frameType2 = image.version;

                buffer6 = buffer6.append(frameType2);
                av = buffer6.toString();
            }
            params.put("av", av);

            String cr;

            AdUnitInfo image2 = ad.frameSetting;
            {
                StringBuilder buffer7 = Util.newBuilder("");
                int frameType3 = image2.creative;

                buffer7 = buffer7.append(frameType3);
                cr = buffer7.toString();
            }

            params.put("cr", cr);

        }

        StringBuilder buffer8 = Util.newBuilder("");

        buffer8 = buffer8.append(placementType);
        String pt = buffer8.toString();
        // The placement type is always sent, even when it is 0.
        params.put("pt", pt);

        String it;

        Long time = lastShownTime;

        // "it" is sent only when the session recorded a last-shown time.
        if (time != null) {
            StringBuilder buffer9 = Util.newBuilder("");
            long time2 = time;

            buffer9 = buffer9.append(time2);
            it = buffer9.toString();

            params.put("it", it);

        }

        boolean cancelled = config.cancelled;

        // "chk" is sent as "1" only when the request config is cancelled; otherwise the key is
        // absent.
        if (cancelled) {
            params.put("chk", "1");
        }

        Tracker sdk3 = self.tracker;
        DebugLocalization debug = (DebugLocalization) sdk3;

        // A missing tracker throws NullPointerException here, before any network call.
        Objects.requireNonNull(debug);

        {

            String scheme = "https";

            Uri.Builder uriBuilder = new Uri.Builder().scheme(scheme);
            {
                String authority = "bc2.fivecdm.com";

                uriBuilder = uriBuilder.authority(authority);
            }
            {
                // The builder combines the https scheme, the fixed authority, path "err" and the
                // collected parameters into the final URL.
                String url = self.build(uriBuilder, "err", params);
                String body = Util.newBuilder("").append(this.token).toString();
                ResponseData responseData = this.sdkInfo.httpClient.send(url, "POST", body);
                // An invalid response or any status other than 200 counts as failure; exceptions
                // from send propagate out of performRequest.
                return responseData.valid && responseData.code == 200;
            }

        }
    }

    public ErrorReportTask(final AdRequestManager sdkInfo, final RequestType type, final AdRequest2 config, final DetailedError error, final AdInstance session, final Boolean checkRequired, final int placementType, final String token) {
        super(type, 0L, 0);
        this.sdkInfo = sdkInfo;
        this.config = config;
        this.error = error;
        this.session = session;
        this.checkRequired = checkRequired;
        this.placementType = placementType;
        this.token = token;
    }
}
