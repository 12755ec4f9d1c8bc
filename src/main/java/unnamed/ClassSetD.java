/*
 * Single-member set holding ChunkEntries, the relation set for FreeSpaceBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetD
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetD() {
        super();
        add(Mp4Parser.ChunkEntries.class);
    }
}
