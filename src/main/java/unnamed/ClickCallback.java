package unnamed;

/**
 * A click handler that needs no view (TitleBaseActivity's exit button).
 */
public interface ClickCallback {
    /**
     * Takes no arguments, so the handler cannot tell which view was tapped.
     */
    void onClick();
}
