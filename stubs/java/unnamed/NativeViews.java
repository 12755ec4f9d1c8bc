package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Five ad SDK's builder of native full-screen elements: it builds no view (the
 * stand-in has no native content), so callers skip the element.
 */
public class NativeViews {
    public static View createNativeView(Activity activity, ImageLoader imageLoader, AdAssets assets) {
        return null;
    }

    public static FrameLayout.LayoutParams createLayoutParams(Orientation orientation, Bounds bounds, int padding) {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
