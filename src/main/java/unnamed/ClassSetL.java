/*
 * Single-member set holding ProgressiveBox, the relation set for SampleGroupDescriptionBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetL
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetL() {
        super();
        add(Mp4Parser.ProgressiveBox.class);
    }
}
