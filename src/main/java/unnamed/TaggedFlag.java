/*
 * Immutable pair of a string tag and a boolean flag.
 */
package unnamed;

public class TaggedFlag {
    public final String tag;
    public final boolean enabled;

    public TaggedFlag(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
}
