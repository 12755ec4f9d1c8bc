package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CloseNotification), used by AdController.
 */
public class CloseNotification {
    public MainThreadNotifier mainThreadNotifier;
    public CloseNotification(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
