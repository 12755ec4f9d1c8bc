/*
 * Two screen modes, with integer codes 0 and 1.
 */
package unnamed;

public enum ScreenMode {
        NORMAL(0),
        FULL_SCREEN(1),
    ;

    public final int code;

    ScreenMode(int code) {
        this.code = code;
    }
}
