package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResumeNotification), used by AdController.
 */
public class ResumeNotification {
    public MainThreadNotifier mainThreadNotifier;
    public ResumeNotification(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
