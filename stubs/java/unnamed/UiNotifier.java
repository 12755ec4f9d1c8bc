package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (UiNotifier), used by FetchTaskRunner.
 */
public class UiNotifier {
    public MainThreadNotifier get() { return null; }
    public android.os.Handler handler;
}
