/*
 * Turns a JSON configuration string into a BatchResult holding two flags and a list of parsed
 * creatives. A creative whose class_name is not recognised, or whose parsing throws JSONException,
 * is skipped and, when an error listener is set, reported. Unless the JSON sets
 * ignore_local_settings, the remaining creatives are then filtered against the local settings map.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    public final LorlevikRewardedVideoSettings settings;
    public @Nullable ErrorListener errorListener;

    public ConfigParser(LorlevikRewardedVideoSettings settings) {
        this.settings = settings;
    }

    /**
     * The top-level keys ignore_local_settings, opportunity_based and creatives are required; a
     * missing one throws JSONException out of this method, unlike errors inside a single creative.
     */
    public BatchResult parseConfig(String jsonStr) throws JSONException {
        JSONObject root = new JSONObject(jsonStr);
        boolean ignoreLocalSettings = root.getBoolean("ignore_local_settings");
        boolean opportunityBased = root.getBoolean("opportunity_based");
        JSONArray array = root.getJSONArray("creatives");
        ArrayList<CustomEvent> creatives = new ArrayList<>();
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject source = null;
            try {
                source = array.getJSONObject(i);
                String className = source.getString("class_name");
                boolean found = false;
                // class_name must equal the a field of some value in
                // LorlevikRewardedVideoSettings.c.values(); otherwise the element is treated as a
                // parse error.
                for(LorlevikRewardedVideoSettings.c c: LorlevikRewardedVideoSettings.c.values()) {
                    if (className.equals(c.a)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new JSONException("invalid class_name");
                }

                creatives.add(CustomEvent.parse(source));
            } catch (JSONException e) {
                ErrorListener errorListener = this.errorListener;
                if (errorListener != null) {
                    // The listener is assumed to be a DatabaseHolder; any other implementation
                    // throws ClassCastException here.
                    DatabaseHolder reporter = (DatabaseHolder) errorListener;
                    AdingoReportRequest builder = reporter.store
                            .newEventBuilder(AdingoReportRequest.EventType.CREATIVE_PARSE_ERROR)
                            .setErrorCode(AdError.WRONG_CONFIGURATION);
                    // The pkv sub-object and class_name of the failed element are copied into the
                    // report so it can be traced.
                    String pkvP = AdingoReportRequest.getNestedString(source, "pkv", "p");
                    String pkvK = AdingoReportRequest.getNestedString(source, "pkv", "k");
                    String pkvV = AdingoReportRequest.getNestedString(source, "pkv", "v");
                    builder.putParam(AdRequestParam.PKV_P, pkvP);
                    builder.putParam(AdRequestParam.PKV_K, pkvK);
                    builder.putParam(AdRequestParam.PKV_V, pkvV);
                    builder.putParam(AdingoReportRequest.ParamKey.CUSTOM_EVENT_NAME,
                            AdingoReportRequest.getNestedString(source, "class_name"));
                    LogEvent event = builder.setStackTrace(Log.getStackTraceString(e)).build();
                    reporter.store.eventLogger.sendReport(event);
                    reporter.store.logDebug(event);
                }
            }
        }
        if (!ignoreLocalSettings) {
            // Example: creatives A, B and C with local entries A→true and B→false keep only A; C
            // has no matching entry, so enabled stays false and it is dropped.
            ArrayList<CustomEvent> approvedClasses = new ArrayList<>();
            for (CustomEvent creative : creatives) {
                // ローカル設定で最初に一致したクラスの有効フラグを見る
                boolean enabled = false;
                for (Map.Entry<LorlevikRewardedVideoSettings.c, Boolean> entry : settings.c_3.entrySet()) {
                    if (creative.name.equals(entry.getKey().a)) {
                        enabled = entry.getValue().booleanValue();
                        break;
                    }
                }
                if(enabled) {
                    approvedClasses.add(creative);
                }
            }
            creatives = approvedClasses;
        }
        // The flags are returned as read from the JSON; the list is filtered only when local
        // settings were not ignored.
        return new BatchResult(ignoreLocalSettings, opportunityBased, creatives);
    }

    public interface ErrorListener {
    }
}
