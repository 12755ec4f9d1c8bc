package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewFactory), used by AdController, AdController2, CallbackNotifier, ImageLoadRequest….
 */
public class ViewFactory {
    public ImageView load(Context a0, CacheKey a1) { return null; }
    public static class Callback {
    }
}
