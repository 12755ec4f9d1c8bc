package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MainThreadRendererListener), used by ErrorReportingRunnable.
 */
public class MainThreadRendererListener {
    public android.os.Handler mainHandler;
}
