/*
 * Enumerates three alignments, each carrying a fixed integer position of 1, 2 or 3.
 */
package unnamed;

public enum Alignment {
    CENTER(1),
    START(2),
    END(3);

    public final int position;
    Alignment(int position) {
        this.position = position;
    }
}
