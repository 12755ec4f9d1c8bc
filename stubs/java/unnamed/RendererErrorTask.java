package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RendererErrorTask), used by ErrorReportingRunnable.
 */
public class RendererErrorTask implements Runnable {
    @Override
    public void run() {
    }
    public MainThreadRendererListener mainThreadRendererListener;
    public DetailedError detailedError;
    public RendererErrorTask(MainThreadRendererListener mainThreadRendererListener, DetailedError detailedError) {
        this.mainThreadRendererListener = mainThreadRendererListener;
        this.detailedError = detailedError;
    }
}
