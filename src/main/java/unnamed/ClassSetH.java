/*
 * Single-member set holding HevcConfigBox, the relation set for ItemInfoBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetH
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetH() {
        super();
        add(Mp4Parser.HevcConfigBox.class);
    }
}
