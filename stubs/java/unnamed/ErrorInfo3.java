package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ErrorInfo3), used by MainThreadNotifier.
 */
public class ErrorInfo3 {
    public void deliver(AdResponse a0) { }
    public void dispatch(AdResponse a0) { }
    public void deliver(AdResponse a0, ErrorInfoType a1) { }
    public void call(AdResponse a0) { }
    public void report(AdResponse a0) { }
}
