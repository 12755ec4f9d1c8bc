// Stand-in for NCMB's data-store object (NCMBObject) as a search result, which the code names
// unnamed.Ad.
package unnamed;

import org.json.JSONObject;

public class Ad extends ParseObjectState {
    public Ad(String className, JSONObject json) {
        super(className, json);
    }
}
