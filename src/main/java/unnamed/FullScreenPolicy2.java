/*
 * Full-screen behaviour options, each with an explicit int code from 0 to 3 that follows
 * declaration order.
 */
package unnamed;

public enum FullScreenPolicy2 {
    CONTINUE_BEFORE_EXIT_FULL_SCREEN(0),
    ENABLE(1),
    DISABLE(2),
    CONTINUE_PREVIOUS_PLAYING_IN_NON_FULL_SCREEN(3);

    public final int value;

    FullScreenPolicy2(int value) {
        this.value = value;
    }
}
