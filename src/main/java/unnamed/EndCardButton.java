/*
 * Lists end-card buttons with fixed codes 1, 2, 3 and 5, which do not follow the ordinals.
 */
package unnamed;

public enum EndCardButton {

    CALL_TO_ACTION(1),

    EXIT_FULL_SCREEN(2),

    REPLAY(3),

    CUSTOM_LAYOUT(5),
    ;

    EndCardButton(int v) {
        this.code = v;
    }

    public final int code;

}
