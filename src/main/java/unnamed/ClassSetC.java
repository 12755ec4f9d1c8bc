/*
 * Single-member set holding UuidBox, the relation set for HintMediaHeaderBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetC
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetC() {
        super();
        add(Mp4Parser.UuidBox.class);
    }
}
