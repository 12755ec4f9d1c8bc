/*
 * HintMediaHeaderBox and FreeSpaceBox, the set ClassRelationMap pairs with SegmentIndexBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetB
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetB() {
        super();
        add(Mp4Parser.HintMediaHeaderBox.class);
        add(Mp4Parser.FreeSpaceBox.class);
    }
}
