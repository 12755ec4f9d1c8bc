/*
 * Passes delivered FileEntity lists and any ApiException to the delegate, cast to SessionListener,
 * through loadSession. The RequestBuilder argument is not stored.
 */
package unnamed;

import java.util.List;

public class ForwardingCallback implements DeliverableItemListener {
    public final TypedTarget delegate;

    public ForwardingCallback(
            RequestBuilder requestBuilder,
            TypedTarget delegate
    ) {
        this.delegate = delegate;
    }

    @Override
    public void deliverItems(
            List<FileEntity> entities,
            ApiException e
    ) {
        ((SessionListener) delegate).loadSession((List) entities, e);
    }
}
