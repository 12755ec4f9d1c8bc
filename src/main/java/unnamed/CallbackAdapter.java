package unnamed;

import java.util.ArrayList;

/**
 * Adapts a result callback to SessionListener. The ResultHandler argument is not stored.
 */
public class CallbackAdapter implements ResultCallback {
    public final CallbackBase callback;

    public CallbackAdapter(ResultHandler dataHandler, CallbackBase callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<ResultItem> result, ApiException e) {
        ((SessionListener) callback).loadSession(result, e);
    }
}
