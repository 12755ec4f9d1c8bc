// Stand-in for NCMB's role (NCMBRole) as a search result, which the code names unnamed.AdResultItem.
package unnamed;

import org.json.JSONObject;

public class AdResultItem extends ParseObjectState {
    public AdResultItem(JSONObject json) {
        super("roles", json);
    }
}
