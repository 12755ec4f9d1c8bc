package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RecoveryCallback), used by FetchTaskRunner.
 */
public class RecoveryCallback {
    public UiNotifier uiNotifier;
    public RecoveryCallback(UiNotifier uiNotifier) {
        this.uiNotifier = uiNotifier;
    }
}
