package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One creative of the server config: the network adapter's class name, its priority (lower is
 * tried first), the parameters handed to the adapter and the pkv values sent with the events.
 */
public class CustomEvent {
    public final String name;
    public final int priority;
    public final Map<String, String> customParams;
    @Nullable
    public final String pkvP;
    @Nullable
    public final String pkvK;
    @Nullable
    public final String pkvV;

    public CustomEvent(String name, int priority, Map<String, String> customParams,
                       @Nullable String pkvP, @Nullable String pkvK, @Nullable String pkvV) {
        this.name = name;
        this.priority = priority;
        this.customParams = customParams;
        this.pkvP = pkvP;
        this.pkvK = pkvK;
        this.pkvV = pkvV;
    }

    /**
     * class_name and priority are required; params and pkv may be absent.
     */
    public static CustomEvent parse(JSONObject source) throws JSONException {
        Map<String, String> params = new HashMap<>();
        // optJSONObject gives null when params is absent or is not an object, so the map is then
        // empty, never null.
        JSONObject paramsJson = source.optJSONObject("params");
        if (paramsJson != null) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, paramsJson.getString(key));
            }
        }
        // getString and getInt throw JSONException when class_name or priority is missing, so the
        // whole creative then fails to parse. The pkv values come from the nested pkv object and
        // may be null.
        return new CustomEvent(
                source.getString("class_name"),
                source.getInt("priority"),
                params,
                AdingoReportRequest.getNestedString(source, "pkv", "p"),
                AdingoReportRequest.getNestedString(source, "pkv", "k"),
                AdingoReportRequest.getNestedString(source, "pkv", "v"));
    }
}
