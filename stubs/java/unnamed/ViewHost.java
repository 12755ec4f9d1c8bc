package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewHost), used by FullScreenDialogStarter, FullscreenAdController, MediaControlView, NativeAdView.
 */
public class ViewHost {
    public Activity activity;
    public ViewHost(Activity activity) {
        this.activity = activity;
    }
    public Object hasToolbar() { return null; }
    public Object getToolbarPadding() { return null; }
    public Object context;
    public void getScreenHeight() { }
    public int getScreenWidth() { return 0; }
    public Orientation getOrientation() { return null; }
    public Object currentHeight() { return null; }
    public Object currentWidth() { return null; }
    public Object getHeight() { return null; }
    public Object getWidth() { return null; }
}
