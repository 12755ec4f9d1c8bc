package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdControllerListener), used by AdController.
 */
public interface AdControllerListener {
    void runSafely();
    void onAction(ActionEvent action, int timeMillis);
    void onError(Throwable throwable);
    void onAnswer(int choice);
    void onClick();
    void onClose();
}
