package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the Five ad SDK's view helper holding the placeholder image of text elements: a
 * plain light-grey square.
 */
public class ViewUtil {
    public static final Bitmap placeholder = placeholder();

    private static Bitmap placeholder() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFDDDDDD);
        return bitmap;
    }
}
