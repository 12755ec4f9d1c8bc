/*
 * Forwards query results and any ApiException to the listener's loadSession. The listener must be
 * a SessionListener, or onResult throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemDispatcher implements ResultCallback3 {
    public final TypedTarget listener;

    public ItemDispatcher(RequestBuilder builder, TypedTarget listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<QueryResult> results, ApiException exception) {
        ((SessionListener) listener).loadSession((List) results, exception);
    }
}
