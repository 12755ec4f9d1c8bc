package unnamed;

/**
 * Stand-in for the Five ad SDK's controller callback interface; the custom-layout controller
 * overrides the view-through call.
 */
public interface AdControllerListener {
    default void onViewThrough(int timeToViewThrough) {
    }
}
