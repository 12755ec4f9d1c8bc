/*
 * Process-wide bitmap cache in a static raw HashMap; get returns null on a miss.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.HashMap;

public class BitmapCache {

    public static Bitmap get(String key) {
        if (cache.containsKey(key)) {
            Log.d("cache", "cache hit!");
            return (Bitmap) cache.get(key);
        }
        return null;
    }

    public static HashMap cache = new HashMap();
}
