package unnamed;

/**
 * Stand-in for the Five ad SDK's helper that a movie view calls once its player is prepared. The
 * stand-in has nothing to tell.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void notifyPrepared(VideoAdView view) {
    }
}
