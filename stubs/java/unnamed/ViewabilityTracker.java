package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewabilityTracker), used by ImpressionListener, VideoAdView.
 */
public interface ViewabilityTracker {
    boolean availability = false;
    public static enum Event {
        AD_EVT_FIRST_QUARTILE, AD_EVT_MID_POINT, AD_EVT_PAUSED, AD_EVT_START, AD_EVT_THIRD_QUARTILE;
    }
    public interface ViewabilityListener {
        void onProgress(long time, ViewabilityData data);
    }
}
