package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ProgressListener), used by PlayTimeCallback, ProgressTracker, TrackingCallbackB, VideoAdView.
 */
public interface ProgressListener {
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onTriggered(long a0, ProgressCondition a1);
    void onProgress(int a0, int a1);
}
