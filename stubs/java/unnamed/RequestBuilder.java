// Stand-in for NCMB's query (NCMBQuery): the class it searches and its where conditions, which the
// code names unnamed.RequestBuilder.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder<T> {
    public final String type;
    public final JSONObject query = new JSONObject();

    public RequestBuilder(String type) {
        this.type = type;
    }

    public Object encodeValue(Object value) {
        return value;
    }

    public JSONObject buildBody() {
        JSONObject body = new JSONObject();
        try {
            if (query.length() > 0) {
                body.put("where", query);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return body;
    }
}
