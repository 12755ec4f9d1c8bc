/*
 * HintSampleEntryBox and TrackReferenceBox, the relation set ClassRelationMap assigns to
 * ProgressiveBox.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetM
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetM() {
        super();
        add(Mp4Parser.HintSampleEntryBox.class);
        add(Mp4Parser.TrackReferenceBox.class);
    }
}
