// Stand-in for NCMB's user (NCMBUser) as a search result, which the code names unnamed.ListItem.
package unnamed;

import org.json.JSONObject;

public class ListItem extends ParseObjectState {
    public ListItem(JSONObject json) {
        super("users", json);
    }
}
