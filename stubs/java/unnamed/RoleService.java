// Stand-in for NCMB's role service (NCMBRoleService), which the code names unnamed.RoleService:
// its endpoint, its callback base and the parsing of a role search.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class RoleService extends Service {
    public RoleService(ClientConfig config) {
        super(config);
        this.endpoint = "roles";
    }

    public ArrayList<AdResultItem> parseResults(JSONObject response) throws ApiException {
        try {
            JSONArray results = response.getJSONArray("results");
            ArrayList<AdResultItem> roles = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                roles.add(new AdResultItem(results.getJSONObject(i)));
            }
            return roles;
        } catch (JSONException e) {
            throw new ApiException("E400001", "Invalid JSON format.");
        }
    }

    public abstract class TaskListener extends ApiCallback {
        public TaskListener(RoleService service, AdsCallback callback) {
            super(service, callback);
        }
    }
}
