package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CallbackHolder), used by PendingAdRunnable, ResultDispatchTask2.
 */
public class CallbackHolder {
    public ViewableCallback callback;
    public AdInfo listener;
    public boolean cancelled;
}
