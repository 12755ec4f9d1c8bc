package unnamed;

import android.app.Activity;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewHost), used by FullScreenDialogStarter, FullscreenAdController, MediaControlView, NativeAdView.
 */
public class ViewHost {
    public Activity activity;
    public ViewHost(Activity activity) {
        this.activity = activity;
    }
    public Object hasToolbar() { return null; }
    public int getToolbarPadding() { return 0; }
    public android.content.Context context;
    public void getScreenHeight() { }
    public int getScreenWidth() { return 0; }
    public Orientation getOrientation() { return null; }
    public int currentHeight() { return 0; }
    public int currentWidth() { return 0; }
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
}
