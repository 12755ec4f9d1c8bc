/*
 * Builds one ad-report event. The constructor names the event after an EventType and fills every
 * ParamKey with JSON null; the chainable withAdInfo and withCustomEvent then overwrite some of
 * those entries and add pkv values. Each ParamKey write goes through putParam, which stores into
 * the params object inherited from BaseEvent, so a key that is never set still appears, holding
 * null. getNestedString is a separate static helper for reading a string out of nested JSON
 * objects.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

public class AdingoReportRequest extends BaseEvent<AdingoReportRequest> {

    /**
     * Short keys used as JSON names in params; the constructor writes each of them, so every
     * report carries all six.
     */
    public enum ParamKey {
        IS_TEST_MODE("tm"),
        IS_DEBUG_MODE("dm"),
        CUSTOM_EVENT_NAME("cen"),
        ADNW_NAME("adn"),
        ADNW_SDK_VERSION("adv"),
        EXIST_INACTIVE_ADNW("hda");

        public final String key;

        ParamKey(String key) {
            this.key = key;
        }
    }

    /**
     * Each constant's eventName is handed to BaseEvent as the event name; for example, CLICK
     * reports as "click".
     */
    public enum EventType {
        REQUEST_LORLEVIK("request_lorlevik"),
        FAILED_REQUEST("failed_request"),
        NO_CONTENT("no_content"),
        CREATIVE_PARSE_ERROR("creative_parse_error"),
        FAILED_MAKE_AD_CONFIG("failed_make_ad_config"),
        FAILED_MAKE_ADAPTERS("failed_make_adapters"),
        REQUEST_ADNW("request_adnw"),
        NOFILL("nofill"),
        READY("ready"),
        FAILED_READY("failed_ready"),
        START("start"),
        FAILED_PLAY("failed_play"),
        COMPLETE("complete"),
        CLICK("click"),
        CLOSE("close"),
        CRASH("crash");

        public final String eventName;

        EventType(String eventName) {
            this.eventName = eventName;
        }
    }

    public AdingoReportRequest(EventType eventType) {
        // Only the event name varies between instances; the endpoint string passed here is the
        // same for all of them.
        super("https://hv.adingo.jp/rv/a", eventType.eventName);

        // every key is sent, as JSON null until it is set
        for (ParamKey key : ParamKey.values()) {
            this.putParam(key, JSONObject.NULL);
        }
    }

    // Walks the nested objects along the keys and returns the string at the last key, or null
    @VisibleForTesting
    public static String getNestedString(JSONObject object, String... keys) {
        // With no keys the loop never runs and null is returned; with one key the string is read
        // straight from the given object.
        // A null object (the entry itself could not be read) gives null too.
        if (object == null) {
            return null;
        }
        int length = keys.length;
        String value = null;
        // Every key but the last descends one object level, and the last one reads the string.
        // Example: keys ("a", "b") on {"a":{"b":"x"}} return "x"; if "a" is missing or is not an
        // object, getJSONObject throws and null comes back.
        for (int i = 0; i < length; i++) {
            if (i != length - 1) {
                try {
                    object = object.getJSONObject(keys[i]);
                } catch (JSONException e) {
                    return null;
                }
            } else {
                try {
                    value = object.getString(keys[i]);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return value;
    }

    /**
     * Replaces the null placeholders for network name and SDK version with values read from the
     * wrapper's networkAdapter, and returns this so calls can chain after the constructor.
     */
    public AdingoReportRequest withAdInfo(AdWrapper adWrapper) {
        this.putParam(ParamKey.ADNW_NAME, adWrapper.networkAdapter.getName());
        this.putParam(ParamKey.ADNW_SDK_VERSION, adWrapper.networkAdapter.getSdkVersion());
        return this;
    }

    /**
     * The three pkv values go through the putParam overload keyed by AdRequestParam, not the
     * ParamKey version below; only the custom event name uses a ParamKey.
     */
    public AdingoReportRequest withCustomEvent(CustomEvent customEventInfo) {
        String pkvP = customEventInfo.pkvP;
        String pkvK = customEventInfo.pkvK;
        String pkvV = customEventInfo.pkvV;
        this.putParam(AdRequestParam.PKV_P, pkvP);
        this.putParam(AdRequestParam.PKV_K, pkvK);
        this.putParam(AdRequestParam.PKV_V, pkvV);
        this.putParam(ParamKey.CUSTOM_EVENT_NAME, customEventInfo.name);
        return this;
    }

    /**
     * A null value is turned into JSONObject.NULL before it reaches params, so the key is written
     * rather than left out; final, so subclasses cannot change this mapping.
     */
    public final void putParam(ParamKey paramKey, @Nullable Object value) {
        String key = paramKey.key;
        if (value == null) {
            params.put(key, JSONObject.NULL);
        } else {
            params.put(key, value);
        }
    }

}
