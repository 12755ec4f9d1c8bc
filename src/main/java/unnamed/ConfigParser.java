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
     * Parses the server config; a missing top-level key or malformed JSON throws out of this
     * method, while a bad creative entry is only reported and skipped.
     */
    public BatchResult parseConfig(String jsonStr) throws JSONException {
        JSONObject root = new JSONObject(jsonStr);
        boolean ignoreLocalSettings = root.getBoolean("ignore_local_settings");
        boolean opportunityBased = root.getBoolean("opportunity_based");
        JSONArray array = root.getJSONArray("creatives");
        ArrayList<Creative> creatives = new ArrayList<>();
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject source = null;
            try {
                source = array.getJSONObject(i);
                String className = source.getString("class_name");
                boolean found = false;
                for(LorlevikRewardedVideoSettings.c c: LorlevikRewardedVideoSettings.c.values()) {
                    if (className.equals(c.a)) {
                        found = true;
                        break;
                    }
                }
                // A class name that matches no known entry is treated like a malformed entry, so
                // it goes through the same reporting path and is dropped.
                if (!found) {
                    throw new JSONException("invalid class_name");
                }

                creatives.add(Creative.parse(source));
            } catch (JSONException e) {
                // Read once into a local so the null check and the use see the same listener; with
                // no listener the bad entry is dropped silently.
                ErrorListener errorListener = this.errorListener;
                if (errorListener != null) {
                    // The listener is assumed to be a ParseErrorReporter; any other implementation
                    // throws ClassCastException here.
                    ParseErrorReporter reporter = (ParseErrorReporter) errorListener;
                    LogEventBuilder builder = reporter.owner
                            .createLogBuilder(LogEventBuilder.EventType.CREATIVE_PARSE_ERROR)
                            .setErrorType(ErrorType.WRONG_CONFIGURATION);
                    // source is still null if getJSONObject itself failed, so these lookups must
                    // tolerate a null object.
                    String pkvP = LogEventBuilder.getString(source, "pkv", "p");
                    String pkvK = LogEventBuilder.getString(source, "pkv", "k");
                    String pkvV = LogEventBuilder.getString(source, "pkv", "v");
                    builder.putParam(LogParam.PKV_P, pkvP);
                    builder.putParam(LogParam.PKV_K, pkvK);
                    builder.putParam(LogParam.PKV_V, pkvV);
                    builder.putExtra(LogEventBuilder.ExtraKey.CUSTOM_EVENT_NAME,
                            LogEventBuilder.getString(source, "class_name"));
                    LogEvent event = builder.setStackTrace(Log.getStackTraceString(e)).build();
                    reporter.owner.eventLogger.log(event);
                    reporter.owner.reportError(event);
                }
            }
        }
        // Unless the server says otherwise, a creative survives only if the local settings list
        // its class and mark it enabled; unlisted classes are removed.
        if (!ignoreLocalSettings) {
            ArrayList<Creative> approvedClasses = new ArrayList<>();
            for (Creative creative : creatives) {
                // ローカル設定で最初に一致したクラスの有効フラグを見る
                boolean enabled = false;
                for (Map.Entry<LorlevikRewardedVideoSettings.c, Boolean> entry : settings.c_3.entrySet()) {
                    if (creative.className.equals(entry.getKey().a)) {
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
        return new BatchResult(ignoreLocalSettings, opportunityBased, creatives);
    }

    public interface ErrorListener {
    }
}
