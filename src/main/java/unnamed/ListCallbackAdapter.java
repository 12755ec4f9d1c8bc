/*
 * Adapts a QueryCallback result to SessionListener.loadSession, passing the list and the error
 * unchanged; the RequestBuilder argument is not kept. Precondition: the stored callback must be a
 * SessionListener, or the cast throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListCallbackAdapter implements QueryCallback {

    public final TypedTarget callback;

    public ListCallbackAdapter(RequestBuilder requestBuilder, TypedTarget callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<ListItem> dataSet, ApiException e) {
        ((SessionListener)callback).loadSession((List) dataSet, e);
    }
}
