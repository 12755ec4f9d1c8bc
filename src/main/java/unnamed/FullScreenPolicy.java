/*
 * Three full-screen policies, each with a fixed integer code 0 to 2.
 */
package unnamed;

public enum FullScreenPolicy {
    CONTINUE_BEFORE_ENTER_FULL_SCREEN(0),
    ENABLE(1),
    DISABLE(2),
    ;

    public final int code;

    FullScreenPolicy(int code) {
        this.code = code;
    }
}
