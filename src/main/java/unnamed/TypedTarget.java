/*
 * Marker interface with no methods, parameterised by a ParseObjectState subtype.
 */
package unnamed;

public interface TypedTarget<T extends ParseObjectState> {
}
