package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ReplayNotification), used by AdController.
 */
public class ReplayNotification {
    public MainThreadNotifier mainThreadNotifier;
    public ReplayNotification(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
