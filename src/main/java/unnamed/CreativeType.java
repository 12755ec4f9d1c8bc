package unnamed;

/**
 * Types of creative generated from a given advertisement.
 */
public enum CreativeType {

    /**
     * A text is served as advertisement.
     */
    TEXT(1),

    /**
     * An image is served as advertisement.
     */
    IMAGE(2),

    /**
     * A video clip is served as advertisement.
     */
    MOVIE(3),

    /**
     * An HTML document is served as advertisement.
     */
    HTML(4),

    /**
     * An animated image is served as advertisement.
     */
    ANIMATED_IMAGE(5),

    /**
     * A progress bar.
     */
    PROGRESS_BAR(6),

    /**
     * A count circle.
     */
    COUNT_CIRCLE(7),

    /**
     * A CAROUSEL image is served as advertisement.
     */
    CAROUSEL(8);

    /**
     * These numeric values start at 1 and follow declaration order, but they are stored
     * independently of the ordinal.
     */
    public final int value;

    CreativeType(int value) {
        this.value = value;
    }
}
