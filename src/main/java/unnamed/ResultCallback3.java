/*
 * Callback that receives a list of query results together with an ApiException.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback3 extends BaseCallback {

    void onResult(ArrayList<QueryResult> result, ApiException returnedError);
}
