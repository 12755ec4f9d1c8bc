/*
 * Holder for a nullable Boolean: true, false or unset.
 */
package unnamed;

public final class OptionalFlag {
    public Boolean enabled;
}
