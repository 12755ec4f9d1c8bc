/*
 * LRU cache of bitmaps sized in kilobytes, so maxSize is a budget in KB.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override public final int sizeOf(final Object key, final Object value) {
        // Integer division rounds down: a 1,500-byte bitmap counts as 1 and anything under 1,024
        // bytes counts as 0.
        return ((Bitmap) value).getByteCount() / 1024;
    }
}
