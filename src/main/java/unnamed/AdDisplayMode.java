package unnamed;

/**
 * Each constant carries a fixed numeric code from 1 to 3.
 */
public enum AdDisplayMode {
    SHOW_NEW_AD(1),
    SHOW_CACHED_AD(2),
    NOT_SHOW(3);

    public final int code;

    /** Construct {@link AdDisplayMode} with the code */
    AdDisplayMode(int code) {
        this.code = code;
    }

}
