package unnamed;

public class CallbackAdapter2 extends ImageService.RequestCallback {
    public final ImageService outer;

    public CallbackAdapter2(ImageService outer, ImageService service, DeliverableItemListener listener) {
        // Qualified superclass constructor call, needed because RequestCallback is an inner class
        // of ImageService.
        outer.super(service, listener);
        this.outer = outer;
    }

    @Override
    public void onSuccess(HttpResponse2 responseData) {
        // A null listener means the result is dropped.
        DeliverableItemListener listener = (DeliverableItemListener) this.listener;
        if (null != listener) {
            try {
                // A parse failure is delivered to the listener as an error, not thrown.
                listener.deliverItems(outer.parse(responseData.json), null);
            } catch (TaskException e) {
                listener.deliverItems(null, e);
            }
        }
    }

    @Override
    public void onFailure(TaskException exception) {
        DeliverableItemListener listener = (DeliverableItemListener) this.listener;
        if (null != listener) {
            listener.deliverItems(null, exception);
        }
    }
}
