/*
 * Marker interface that adds a type parameter to BaseCallback and declares no members of its own.
 */
package unnamed;

public interface TypedCallback<T> extends BaseCallback {

}
