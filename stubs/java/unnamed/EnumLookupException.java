package unnamed;

/**
 * Stand-in for the Five ad SDK's error for an enum code it does not know; carries the detailed
 * error code and the unknown value.
 */
public class EnumLookupException extends Exception {
    public final DetailedErrorCode code;
    public final int value;

    public EnumLookupException(DetailedErrorCode code, int value) {
        super(code.name() + ": " + value);
        this.code = code;
        this.value = value;
    }
}
