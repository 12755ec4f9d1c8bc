/*
 * Mutable holder for a single AdLoadListener reference, which starts as null.
 */
package unnamed;

public class SessionHolder {
    public AdLoadListener sessionState;
}
