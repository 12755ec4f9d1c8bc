/*
 * Three-valued flag, each constant carrying a fixed int code from 0 to 2.
 */
package unnamed;

public enum TriState {
    UNSPECIFIED(0),
    FALSE(1),
    TRUE(2);

    public final int value;

    TriState(int value) {
        this.value = value;
    }
}
