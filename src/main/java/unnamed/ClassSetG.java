/*
 * Five classes mapped from TrackRunBox; UnknownBox, AvcConfigBox and ItemInfoBox among them are
 * also ClassRelationMap keys.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetG
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetG() {
        super();
        add(Mp4Parser.NullMediaHeaderBox.class);
        add(Mp4Parser.TextSampleEntryBox.class);
        add(Mp4Parser.UnknownBox.class);
        add(Mp4Parser.AvcConfigBox.class);
        add(Mp4Parser.ItemInfoBox.class);
    }
}
