// Stand-in for NCMB's push record (NCMBPush) as a search result, which the code names unnamed.QueryResult.
package unnamed;

import org.json.JSONObject;

public class QueryResult extends ParseObjectState {
    public QueryResult(JSONObject json) {
        super("push", json);
    }
}
