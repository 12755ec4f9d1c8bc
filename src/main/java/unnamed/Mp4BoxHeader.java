/*
 * Box header subclass whose constructor takes an int and keeps no state of its own.
 */
package unnamed;

public class Mp4BoxHeader extends Mp4Parser.Box.Header {
    public Mp4BoxHeader(int value) {
    }
}
