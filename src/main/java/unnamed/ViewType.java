package unnamed;

/**
 * value is a separate code from the ordinal and starts at 1.
 */
public enum ViewType {
    MOVIE(1),
    REAL(2);
    public Object code; // stand-in member

    public final int value;

    ViewType(int value) {
        this.value = value;
    }
}
