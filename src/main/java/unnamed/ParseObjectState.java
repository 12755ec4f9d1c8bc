/*
 * Holds an object's fields as a JSONObject and records which keys were removed. The copying
 * constructor takes each key of the source that is not in excludedKeys, and that list is created
 * empty just before. remove writes null for a key that is present and remembers it; toJsonObject
 * then emits just those removed keys. The date getters parse the createDate and updateDate strings
 * with AdUtils.createDateFormat. JSON and parse failures in the setters and getters become
 * ApiException E400004.
 */
package unnamed;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseObjectState {
    public JSONObject json;
    public HashSet<String> removedKeys;
    public List<String> excludedKeys;

    public ParseObjectState(String className)
    {
        this.json = new JSONObject();
        this.removedKeys = new HashSet<>();
        this.excludedKeys = new ArrayList<>();
    }

    public ParseObjectState(String className, JSONObject obj)
    {
        this(className);

        try {
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if(!this.excludedKeys.contains(key)) {
                    this.json.put(key, obj.get(key));
                }
            }
        } catch (JSONException e) {
            // JSON errors while copying surface as the unchecked IllegalArgumentException, so
            // callers need no catch.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public JSONObject toJsonObject() throws JSONException
    {
        JSONObject map = new JSONObject();
        for(String key : this.removedKeys)
        {
            // A removed key was dropped from json, so it reads as null and goes out as
            // JSONObject.NULL, the explicit null marker, unless it was put again later.
            if(this.json.isNull(key)) map.put(key, JSONObject.NULL);
            else map.put(key, this.json.get(key));
        }
        return map;
    }

    public void setObjectId(String objectId) throws ApiException {
        try {
            this.json.put("objectId", objectId);
        } catch (JSONException e) {
            throw new ApiException("E400004", e.getMessage());
        }
    }

    public Date getCreateDate() throws ApiException {
        try {
            return this.json.isNull("createDate")?null:AdUtils.createDateFormat().parse(this.json.getString("createDate"));
        } catch (JSONException | ParseException e) {
            throw new ApiException("E400004", e.getMessage());
        }
    }

    public Date getUpdateDate() throws ApiException {
        try {
            return this.json.isNull("updateDate")?null:AdUtils.createDateFormat().parse(this.json.getString("updateDate"));
        } catch (JSONException | ParseException e) {
            throw new ApiException("E400004", e.getMessage());
        }
    }

    public void remove(String key) throws ApiException {
        try {
            if(this.json.has(key)) {
                // In org.json, putting null removes the mapping, so after this step the key is
                // absent and only removedKeys remembers it.
                this.json.put(key, (Object)null);
                this.removedKeys.add(key);
            }

        } catch (JSONException e) {
            throw new ApiException("E400004", e.getMessage());
        }
    }

    public String getObjectId()
    {
        try {
            // getString throws when objectId is absent, and that case is mapped to a null return.
            return this.json.getString("objectId");
        } catch (JSONException e) {
            return null;
        }
    }
}
