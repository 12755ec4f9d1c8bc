package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoViewBase), used by AdContainer, MovieElementView.
 */
public class VideoViewBase {
    public void addTrackedView(MovieElementView a0) { }
    public boolean isCompleted() { return false; }
    public boolean isReady() { return false; }
    public boolean isFinished() { return false; }
    public boolean getParent() { return false; }
    public ActionEvent getPosition() { return null; }
    public void setAdData(AdViewport a0) { }
}
