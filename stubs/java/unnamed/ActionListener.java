package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ActionListener), used by ActionDispatcher.
 */
public interface ActionListener {
    void onAction(ActionEvent action, int percentage);
}
