package unnamed;

/**
 * Runnable that hands an ErrorCode to the ActiveTask found at host.host.imageLoader when it runs.
 * Nothing happens if that field is null at run time.
 */
public final class DispatchTask2 implements Runnable {
    public final AdStateListener host;
    public final ErrorCode event;

    @Override
    public final void run() {
        ActiveTask listener = this.host.host.imageLoader;
        if (listener != null) {
            listener.handleError(event);
        }
    }

    public DispatchTask2(AdStateListener adStateListener, ErrorCode errorInfo) {
        this.host = adStateListener;
        this.event = errorInfo;
    }
}
