/*
 * Forwards a list result and its exception to loadSession by casting the stored target to
 * SessionListener.
 */
package unnamed;

import java.util.List;

public class ListCallbackAdapter3 implements ResultCallback2 {
    public final TypedTarget callback;

    public ListCallbackAdapter3(RequestBuilder requestBuilder, TypedTarget callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<Ad> value, ApiException t) {
        ((SessionListener)callback).loadSession((List) value, t);
    }
}
