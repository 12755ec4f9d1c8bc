/*
 * Builds a badge image view for a cache key and starts loading its bitmap. The view gets an
 * ImageLoadCallback, which is registered on a session taken from the cache file manager's file for
 * that key, with the main-thread handler passed along.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageLoader {
    public Object repository; // stand-in member
    public Object executor; // stand-in member

    /**
     * Receives a load outcome: a non-null bitmap on success or a non-null error on failure.
     */
    public interface Callback {
        void onLoaded(@NonNull Bitmap res);
        void onError(@NonNull DetailedError err);
    }

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    @NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    public final LocalCacheFileManager engine;
  
    /**
     creates an image view for the key and starts loading its bitmap
     */
    public ImageView load(@NonNull Context context, @NonNull CacheKey key) {
        BadgeImageView source = new BadgeImageView(context, this, this.mainHandler, key);
        ImageLoadCallback imageListener = new ImageLoadCallback(source);
        // The callback is attached to the view before it is registered with the session below, so
        // the view holds it by the time the session can call it.
        source.callback = imageListener;
        ImageLoader loader = source.loader;
        CacheKey sourceKey = source.cacheKey;
        loader.engine.getOrCreateFile(sourceKey).getOrCreateSession(sourceKey.key, loader.mainHandler).addCallback(imageListener);
        return source;
    }

    public ImageLoader(@NonNull LocalCacheFileManager engine) {
        super();
        this.engine = engine;
    }
   
}
