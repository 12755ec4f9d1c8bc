/*
 * Lists end-card actions, each with an int value equal to its ordinal, from 0 for NONE to 7 for
 * OPEN_URL.
 */
package unnamed;

public enum EndCardAction {

    NONE(0),

    PAUSE_RESUME(1),

    REDIRECT(2),

    PLAY_IN_FULLSCREEN(3),

    TOGGLE_SOUND(4),

    REPLAY(5),

    CLOSE(6),

    OPEN_URL(7),
    ;

    public final int value;
    EndCardAction(int v) {
        this.value = v;
    }

}
