/*
 * SkipBox and UserDataBox, the relation set ClassRelationMap gives DataReferenceBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetE
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetE() {
        super();
        add(Mp4Parser.SkipBox.class);
        add(Mp4Parser.UserDataBox.class);
    }
}
