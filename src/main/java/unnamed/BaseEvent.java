package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseEvent<T extends BaseEvent<T>> {

    /** The category of this event */
    public final String category;
    /** The name of this event */
    public final String eventName;
    /** Map that stores the different param tags */
    public final Map<String, Object> params;
    /** The context passed on to the built event */
    @Nullable public ContextHolder context;

    /**
     * Constructor for the BaseEvent.
     *
     * @param category    The category of this event.
     * @param eventName   The name of this event.
     */

    public BaseEvent(String category, String eventName) {
        this.category = category;
        this.eventName = eventName;
        this.params = new HashMap<String, Object>();
        // Initializes every param to JSON null
        for (AdRequestParam param: AdRequestParam.values()) {
            putParam(param, JSONObject.NULL);
        }
        putParam(AdRequestParam.EVENT_NAME, eventName);
        // Fixed defaults: format "rv", OS "Android", and both consent flags false; callers may
        // overwrite them later.
        putParam(AdRequestParam.AD_FORMAT, "rv");
        putParam(AdRequestParam.OS, "Android");
        putParam(AdRequestParam.CHILD_DIRECTED, false);
        putParam(AdRequestParam.UNDER_AGE_OF_CONSENT, false);

    }

    public LogEvent build() {
        return new LogEvent(category, eventName, params, this.context);
    }

    /**
     * Returns this cast to T so setters can chain on the subclass type. The cast is unchecked and
     * relies on T being the subclass itself.
     */
    public T setErrorCode(AdError error) {
        putParam(AdRequestParam.ERROR_CODE, error.code);
        return (T) this;
    }

    /**
     * A Java null is stored as JSONObject.NULL so the key stays present when serialized.
     */
    public final void putParam(AdRequestParam param, @Nullable Object value) {
        final String paramName = param.key;
        if(value == null) {
            this.params.put(paramName, JSONObject.NULL);
        }
        else {
            this.params.put(paramName, value);
        }
    }

    public T setStackTrace(String trace) {
        putParam(AdRequestParam.STACK_TRACE, trace);
        return (T) this;
    }
}
