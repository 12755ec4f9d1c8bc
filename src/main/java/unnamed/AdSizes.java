package unnamed;

import android.app.Activity;
import android.graphics.Point;

/**
 * 広告枠のサイズ (dp) を画面のピクセルに換算する.
 */
public class AdSizes {
    public static Point create(Activity activity, int widthDp, int heightDp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Each side is truncated: 320 x 50 dp at density 2.625 gives 840 x 131 px, since 131.25
        // drops to 131.
        return new Point((int) (widthDp * density), (int) (heightDp * density));
    }
}
