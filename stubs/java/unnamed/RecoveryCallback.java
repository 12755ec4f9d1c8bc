package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RecoveryCallback), used by FetchTaskRunner.
 */
public class RecoveryCallback {
    public MainThreadNotifier uiNotifier;
    public RecoveryCallback(MainThreadNotifier uiNotifier) {
        this.uiNotifier = uiNotifier;
    }
}
