/*
 * Adapts a FileService request callback to a DeliverableItemListener. On success it parses the
 * response JSON through the outer FileService and delivers the items; on failure it delivers the
 * exception. A parse error is delivered as a failure instead of being thrown. When resultHandler
 * is null, neither path does anything.
 */
package unnamed;

public class CallbackAdapter2 extends FileService.RequestCallback {
    public final FileService outer;

    public CallbackAdapter2(FileService outer, FileService service, DeliverableItemListener listener) {
        // Qualified superclass constructor call, needed because RequestCallback is an inner class
        // of FileService.
        outer.super(service, listener);
        this.outer = outer;
    }

    @Override
    public void onSuccess(HttpResponse2 responseData) {
        DeliverableItemListener listener = (DeliverableItemListener) this.resultHandler;
        if (null != listener) {
            try {
                // If parse throws, the listener gets null items together with that ApiException.
                listener.deliverItems(outer.parse(responseData.json), null);
            } catch (ApiException e) {
                listener.deliverItems(null, e);
            }
        }
    }

    @Override
    public void onFailure(ApiException exception) {
        DeliverableItemListener listener = (DeliverableItemListener) this.resultHandler;
        if (null != listener) {
            listener.deliverItems(null, exception);
        }
    }
}
