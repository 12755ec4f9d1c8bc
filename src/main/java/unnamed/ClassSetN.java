/*
 * Sixteen classes mapped from MovieBox, the largest of these sets. Only SegmentIndexBox is itself
 * a key, so the chain continues MovieBox, then ClassSetB, then ClassSetC and ClassSetD.
 */
package unnamed;

import java.util.HashSet;

public class ClassSetN
        extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

    public ClassSetN() {
        super();
        add(Mp4Parser.SegmentIndexBox.class);
        add(Mp4Parser.FragmentBox.class);
        add(Mp4Parser.SampleSizeBox.class);
        add(Mp4Parser.ChunkOffsetBox.class);
        add(Mp4Parser.ChunkOffsetTable.class);
        add(Mp4Parser.SyncSampleBox.class);
        add(Mp4Parser.DependencyBox.class);
        add(Mp4Parser.TimeToSampleBox.class);
        add(Mp4Parser.ApplicationBox.class);
        add(Mp4Parser.TrackFragmentBox.class);
        add(Mp4Parser.MovieFragmentBox.class);
        add(Mp4Parser.BitRateBox.class);
        add(Mp4Parser.PixelAspectBox.class);
        add(Mp4Parser.ColourInfoBox.class);
        add(Mp4Parser.EditListBox.class);
        add(Mp4Parser.SoundMediaHeaderBox.class);
    }
}
