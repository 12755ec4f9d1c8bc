package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PauseNotifier), used by VideoAdView.
 */
public class PauseNotifier {
    public MainThreadNotifier mainThreadNotifier;
    public PauseNotifier(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
