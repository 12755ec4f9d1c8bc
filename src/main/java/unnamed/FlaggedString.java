package unnamed;

/**
 * Immutable pair of a string and a boolean flag.
 */
public class FlaggedString {
    public final String value;
    public final boolean flag;

    public FlaggedString(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
