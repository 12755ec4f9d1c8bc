/*
 * Three classes mapped from AvcConfigBox; SampleGroupBox among them is also a ClassRelationMap
 * key.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetJ
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetJ() {
        super();
        add(Mp4Parser.AudioSampleEntryBox.class);
        add(Mp4Parser.VisualSampleEntryBox.class);
        add(Mp4Parser.SampleGroupBox.class);
    }
}
