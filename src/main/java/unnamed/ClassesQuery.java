/*
 * Request for the classes/ endpoint, built on Service with the client configuration; it turns a
 * JSON response into Ad objects tagged with the queried class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * classes/ エンドポイントへのリクエストです。
 */

public class ClassesQuery extends Service {
    public ClassesQuery(ClientConfig client) {
        super(client);
        endpoint = "classes/";
    }


    /**
     * Each element of the response's "results" array becomes one Ad, in array order, so an empty
     * array gives an empty list. A missing "results" key or an element that is not an object ends
     * in ApiException E400001, and no partial list is returned.
     */
    public List<Ad> parseResults(String className, JSONObject response) throws ApiException {
        try {
            JSONArray results = response.getJSONArray("results");
            List<Ad> ads = new ArrayList<>();
            for (int i = 0; i < results.length(); i++)
                ads.add(new Ad(className, results.getJSONObject(i)));
            return ads;
        } catch (JSONException e) {
            throw new ApiException("E400001", "Invalid JSON format.");
        }
    }


    /**
     * An inner, non-static abstract class, so a subclass instance needs an enclosing ClassesQuery.
     */
    public abstract class ClassesQueryTask extends ApiCallback {

        public ClassesQueryTask(ClassesQuery endpoint, ResultCallback2 resultCallback) {
            super(endpoint, resultCallback);
        }
    }
}
