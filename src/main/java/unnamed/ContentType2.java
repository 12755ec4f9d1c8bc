package unnamed;

/**
 * Content kind of an ad, with a stable int code.
 */
public enum ContentType2 {
    /** Not Loaded YET! **/
    NOT_LOADED(0),
    /** Movie Ad **/
    MOVIE(1),
    IMAGE(2);

    public final int code;

    ContentType2(int code) {
        this.code = code;
    }
}
