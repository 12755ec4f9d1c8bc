package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewableCallback), used by FiveAdView, ListenerDispatchTask, PendingAdRunnable, ResultDispatchTask2.
 */
public class ViewableCallback {
    public void onViewable(ViewableTarget a0) { }
    public void onViewable(AdInfo a0) { }
    public void onViewable(AdResponse a0) { }
}
