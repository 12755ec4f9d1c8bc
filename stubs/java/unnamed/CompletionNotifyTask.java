package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CompletionNotifyTask), used by AdController2.
 */
public class CompletionNotifyTask {
    public MainThreadNotifier mainThreadNotifier;
    public CompletionNotifyTask(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
