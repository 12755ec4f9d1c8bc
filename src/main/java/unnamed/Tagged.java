/*
 * Marker interfaces: Tagged and its nested TagMarker declare no members.
 */
package unnamed;

public interface Tagged {

    interface TagMarker {
    }
}
