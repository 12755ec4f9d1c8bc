/*
 * Runnable that delivers one stored error to an image-loader callback when run, so failures can be
 * posted onto a handler's thread.
 */
package unnamed;

public class CallbackNotifier implements Runnable {
    public final ImageLoader.Callback callback;
    public final DetailedError error;

    public CallbackNotifier(ImageLoader.Callback callback, DetailedError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
