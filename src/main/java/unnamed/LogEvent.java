/*
 * Named, categorized log entry holding a parameter map and optional context; its parameters
 * serialize to a JSON object string.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    
    public final String name;
    
    public final String category;
    
    public final Map<String, Object> params;
    
    public final @Nullable ContextHolder extra;

    /**
     * The parameter map is copied, so later changes to the caller's map do not affect this event.
     */
    public LogEvent(String name, String category, Map<String, Object> params, @Nullable ContextHolder context) {
        this.name = name;
        this.category = category;
        this.params = new HashMap<>(params);
        this.extra = context;
    }

    
    /**
     * A null value is stored as JSONObject.NULL so the key still appears in the JSON output
     * instead of being dropped.
     */
    public final void putParam(AdRequestParam param, Object val2) {
        if (val2 == null) {
            this.params.put(param.key, org.json.JSONObject.NULL);
        } else {
            this.params.put(param.key, val2);
        }
    }

    /**
     * putOpt skips entries whose key or value is null; entries that JSONObject rejects are skipped
     * one by one rather than failing the whole string.
     */
    public String toJsonString() {
        JSONObject params = new JSONObject();
        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            try {
                params.putOpt(entry.getKey(), entry.getValue());
            } catch (final JSONException ignored) {
            }
        }
        return params.toString();
    }

    /**
     * Shows only the category, not the name or parameters.
     */
    @Override
    public String toString() {
        return Util.concatThree("LogEvent[", this.category, "]");
    }
}
