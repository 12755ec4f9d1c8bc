/*
 * Five classes mapped from SampleDescriptionBox; TrackRunBox, ItemInfoBox and DataReferenceBox
 * among them are themselves ClassRelationMap keys.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetF
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetF() {
        super();
        add(Mp4Parser.MetaBox.class);
        add(Mp4Parser.TrackRunBox.class);
        add(Mp4Parser.DataReferenceBox.class);
        add(Mp4Parser.EditBox.class);
        add(Mp4Parser.ItemInfoBox.class);
    }
}
