/*
 * Keeps decoded bitmaps in a process-wide LruCache keyed by URL, capped at one eighth of the
 * maximum heap, with each entry weighed by its byte count in KiB. Recycled bitmaps are never
 * returned: a lookup drops them, and a store replaces them while leaving a live cached bitmap in
 * place.
 */
package net.nend.android.internal.utilities.a;

import android.graphics.Bitmap;
import android.util.LruCache;

/*
 * Bitmap memory cache
 */
public class a {
    private static final int a = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * Example: a 256 MiB heap gives a = 262144 KiB and b = 32768 KiB.
     */
    private static final int b = a / 8;
    private static LruCache<String, Bitmap> c = new LruCache<String, Bitmap>(b) {
        public int a(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }

        @Override
        public int sizeOf(String key, Bitmap bitmap) {
            return a(key, bitmap);
        }
    };

    public static void a(String url, Bitmap bitmap) {
        Bitmap cachedBitmap = a(url);
        if (cachedBitmap == null || cachedBitmap.isRecycled()) {
            c.put(url, bitmap);
        }
    }

    public static Bitmap a(String url) {
        Bitmap bitmap = c.get(url);
        if (bitmap != null && bitmap.isRecycled()) {
            c.remove(url);
            return null;
        }
        return bitmap;
    }
}
