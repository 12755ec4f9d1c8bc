/*
 * Joins requests for one cached image under one key. The first caller starts a load through the
 * FileSink, later callers wait in a weakly held callback list, and the result is posted to each
 * still-live callback on the handler. The bitmap is kept through a weak reference, so a repeat
 * request is answered without reloading while the bitmap is still in memory. Every read and write
 * of loading, bitmapRef and callbacks happens under lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

public class ImageLoadRequest {
    @NonNull
    public final FileSink cache;
    @NonNull
    public final String key;
    @NonNull
    public final Handler handler;
    
    @NonNull
    public final Object lock;
    public boolean loading;
    public WeakReference<Bitmap> bitmapRef;
    /**
     * Callbacks are held weakly, so one that is garbage-collected before delivery is dropped
     * without notice.
     */
    public WeakListCollector<ImageLoader.Callback> callbacks; 

    public ImageLoadRequest(@NonNull FileSink cache, @NonNull String key, @NonNull Handler handler) {
        this.cache = cache;
        this.key = key;
        this.handler = handler;
        this.lock = new Object();
        this.loading = false;
        this.bitmapRef = null;
        this.callbacks = new WeakListCollector<>();
    }

    public void addCallback(@NonNull ImageLoader.Callback callback) {
        Bitmap bitmap = null;
        synchronized (lock) {
            // A load is already running: the callback only joins the queue and no second enqueue
            // happens.
            if (loading) {
                callbacks.refs.add(new WeakReference(callback));
                return;
            } else {
                if (bitmapRef != null) { 
                    bitmap = bitmapRef.get(); 
                }
                // The bitmap was never loaded or has been collected: this caller queues itself and
                // sets loading, so it alone enqueues the load.
                if (bitmap == null) {
                    callbacks.refs.add(new WeakReference(callback));
                    bitmapRef = null;
                    loading = true;
                }
            }
        }

        // Posting and enqueueing happen after the synchronized block, so the lock is not held
        // across them.
        if (bitmap != null) {
            handler.post(new BitmapDeliveryTask(callback, bitmap));
        } else {
            cache.enqueue(this);
        }
    }

    /**
     * Keeps the loaded bitmap for later callers and hands it to the callbacks still alive, the way
     * failCallbacks hands them an error.
     */
    public final void deliverBitmap(@NonNull Bitmap bitmap) {
        List<ImageLoader.Callback> cbList;
        synchronized (lock) {
            loading = false;
            bitmapRef = new WeakReference<>(bitmap);
            // The list is swapped for a fresh one under the lock, so each queued callback gets
            // this bitmap at most once.
            cbList = callbacks.getLive();
            callbacks = new WeakListCollector<>();
        }

        for (ImageLoader.Callback callback : cbList) {
            handler.post(new BitmapDeliveryTask(callback, bitmap));
        }
    }

    public final void failCallbacks(@NonNull DetailedError error) {
        List<ImageLoader.Callback> cbList;
        synchronized (lock) {
            // Unlike deliverBitmap, this leaves bitmapRef as it is; addCallback set it to null
            // when it started this load, so the next caller starts a new load.
            loading = false;
            cbList = callbacks.getLive();
            callbacks = new WeakListCollector<>();
        }

        for (ImageLoader.Callback callback : cbList) {
            handler.post(new CallbackNotifier(callback, error));
        }
    }
}
