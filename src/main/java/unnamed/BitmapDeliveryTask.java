/*
 * Runnable that passes one loaded bitmap to an image loader callback, so the delivery can be
 * queued as a task.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapDeliveryTask implements Runnable  {
    public final ImageLoader.Callback callback;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(ImageLoader.Callback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.onLoaded(bitmap);
    }
}
