/*
 * Video event kinds, each with a fixed int code. The codes skip 6, 12 and 13, and code never
 * equals ordinal().
 */
package unnamed;

public enum VideoEventType {

    IMPRESSION(1),
    VIEW_THROUGH(2),
    REDIRECT(3),
    PLAY_TIME(4),
    QUESTIONNAIRE(5),
    LOAD(7),
    CLOSE(8),
    PAUSE(9),
    RESUME(10),
    REPLAY(11),
    PROXY_SEND(14),
    ENTER_FULL_SCREEN(15),
    EXIT_FULL_SCREEN(16),
    SEEK(17),
    VIMP(18),
    OPEN_URL(19),
    READY(20),
    STALLED(21),
    RECOVERED(22);

    public final int code;

    VideoEventType(int code) {
        this.code = code;
    }
}
