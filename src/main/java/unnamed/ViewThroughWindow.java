/*
 * Time windows for view-through, each with a code from 1 to 5 in declaration order.
 */
package unnamed;

public enum ViewThroughWindow {
    ALL_TIME(1),
    AFTER_VIEW_THROUGH(2),
    BEFORE_VIEW_THROUGH(3),
    START_END(4),
    START_MS_TO_BEFORE_VIEW_THROUGH(5);

    public final int value;

    ViewThroughWindow(int value) {
        this.value = value;
    }
}
