package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ErrorNotification), used by AdController.
 */
public class ErrorNotification {
    public MainThreadNotifier mainThreadNotifier;
    public Object object;
    public ErrorNotification(MainThreadNotifier mainThreadNotifier, Object object) {
        this.mainThreadNotifier = mainThreadNotifier;
        this.object = object;
    }
}
