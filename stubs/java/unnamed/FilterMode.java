package unnamed;

/**
 * Stand-in for the Five ad SDK's filter mode of a targeting sheet, with its code.
 */
public enum FilterMode {
    UNSPECIFIED(0);

    public final int value;

    FilterMode(int value) {
        this.value = value;
    }
}
