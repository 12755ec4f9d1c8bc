package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (LoadedNotification), used by AdController.
 */
public class LoadedNotification {
    public MainThreadNotifier mainThreadNotifier;
    public LoadedNotification(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
