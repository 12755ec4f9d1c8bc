/*
 * Builds GET requests against the users endpoint under the configured base URL and parses the
 * response's results array into ListItem objects.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectService extends Service {
    public ObjectService(ClientConfig config) {
        super(config);
        // buildUsersRequest appends this to baseUrl with no separator, so a base URL ending in a
        // slash gives a path ending in /users.
        this.endpoint = "users";
    }

    public abstract class UsersCallback extends ApiCallback {
        public UsersCallback(ObjectService service, QueryCallback query) {
            service.super(service, query);
        }
    }

    public RequestParams buildUsersRequest(JSONObject query) {
        RequestParams params = new RequestParams();
        params.path = this.config.baseUrl + this.endpoint;
        params.method = "GET";
        // A null or empty query leaves the body unset, so an empty object builds the same request
        // as no query.
        if (query != null && query.length() > 0) {
            params.body = query;
        }
        return params;
    }

    /**
     * A missing "results" array or any malformed element becomes a single ApiException, so no
     * partial list is returned.
     */
    public ArrayList<ListItem> parseUsers(JSONObject response) throws ApiException {
        try {
            JSONArray array = response.getJSONArray("results");
            ArrayList<ListItem> list = new ArrayList<>();

            // Items keep the order of the results array.
            for (int index = 0; index < array.length(); ++index) {
                JSONObject object = array.getJSONObject(index);
                list.add(new ListItem(object));
            }

            return list;
        } catch (JSONException exception) {
            // Code and message are fixed; the JSONException's own message is not carried into the
            // ApiException.
            throw new ApiException("E400001", "Invalid JSON format");
        }
    }
}
