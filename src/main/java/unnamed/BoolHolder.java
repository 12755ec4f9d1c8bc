/*
 * Immutable holder for a single boolean flag.
 */
package unnamed;

public class BoolHolder {
    public final boolean enabled;

    public BoolHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
