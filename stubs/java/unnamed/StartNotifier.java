package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (StartNotifier), used by VideoAdView.
 */
public class StartNotifier {
    public MainThreadNotifier mainThreadNotifier;
    public StartNotifier(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
