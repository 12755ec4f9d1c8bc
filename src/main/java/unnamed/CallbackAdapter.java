package unnamed;

import java.util.ArrayList;

/**
 * Adapts a result callback to SessionListener. The RequestBuilder argument is not stored.
 */
public class CallbackAdapter implements ListCallback {
    public final TypedTarget callback;

    public CallbackAdapter(RequestBuilder dataHandler, TypedTarget callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<ApiClient> result, ApiException e) {
        ((SessionListener) callback).loadSession(result, e);
    }
}
