/*
 * Six classes mapped from SampleGroupBox; SampleGroupDescriptionBox and MovieBox in it are keys of
 * their own in ClassRelationMap.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetK
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetK() {
        super();
        add(Mp4Parser.SampleToChunkBox.class);
        add(Mp4Parser.ChunkLargeOffsetBox.class);
        add(Mp4Parser.EsdsBox.class);
        add(Mp4Parser.IdentityBox.class);
        add(Mp4Parser.SampleGroupDescriptionBox.class);
        add(Mp4Parser.MovieBox.class);
    }
}
