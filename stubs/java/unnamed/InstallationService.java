// Stand-in for NCMB's installation service (NCMBInstallationService), which the code names
// unnamed.InstallationService (and ConnectionService): it saves an installation (POST when it has
// no objectId yet, else PUT) and searches installations, through Service's requests.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class InstallationService extends Service {
    public InstallationService(ClientConfig config) {
        super(config);
        this.endpoint = "installations";
    }

    /** Sends the installation; the answer's fields go into its JSON, then callback hears the result. */
    public void save(ApiClient installation, JsonResponseCallback callback) throws ApiException {
        String objectId = installation.getObjectId();
        String url = config.baseUrl + endpoint + (objectId == null ? "" : "/" + objectId);
        JSONObject body;
        try {
            body = installation.toJsonObject();
        } catch (JSONException e) {
            throw new ApiException("E400001", e.getMessage());
        }
        body.remove("objectId");
        sendRequestWithCallback(url, objectId == null ? "POST" : "PUT", null, body,
                new JsonRequestCallback(this, this, callback, installation.json, installation.getDeviceToken()));
    }

    /** Copies the server's answer (objectId, dates) into the installation's JSON. */
    public void handleResponse(JSONObject installation, JSONObject response) throws ApiException {
        if (response == null) {
            return;
        }
        try {
            Iterator<String> keys = response.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                installation.put(key, response.get(key));
            }
        } catch (JSONException e) {
            throw new ApiException("E400001", e.getMessage());
        }
    }

    /** A failed save is reported to its callback; nothing is kept. */
    public static void recordFailure(String deviceToken, String code) {
    }

    public RequestParams buildRequest(String objectId, JSONObject header, JSONObject body, String method) {
        RequestParams params = new RequestParams();
        params.path = config.baseUrl + endpoint;
        params.query = method;
        params.body = body;
        return params;
    }

    public ArrayList<ApiClient> parseClients(JSONObject response) throws ApiException {
        try {
            JSONArray results = response.getJSONArray("results");
            ArrayList<ApiClient> installations = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                installations.add(new ApiClient(results.getJSONObject(i)));
            }
            return installations;
        } catch (JSONException e) {
            throw new ApiException("E400001", "Invalid JSON format.");
        }
    }

    public abstract class Base extends ApiCallback {
        public Base(InstallationService service, JsonResponseCallback callback) {
            super(service, callback);
        }
    }

    public abstract class Adapter extends ApiCallback {
        public Adapter(Service service, ListCallback callback) {
            super(service, callback);
        }
    }
}
