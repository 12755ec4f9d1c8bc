/*
 * Maps thirteen box classes, each to a new instance of its related-class set, so two maps never
 * share a set. Keys can reach each other: SampleDescriptionBox maps to ClassSetF, which contains
 * TrackRunBox, which maps to ClassSetG.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class ClassRelationMap
    extends HashMap<Class<? extends Mp4Parser.CompositeBox>,
        Set<Class<? extends Mp4Parser.CompositeBox>>> {

  public ClassRelationMap() {
    put(Mp4Parser.SampleDescriptionBox.class, new ClassSetF());
    put(Mp4Parser.TrackRunBox.class, new ClassSetG());
    put(Mp4Parser.ItemInfoBox.class, new ClassSetH());
    put(Mp4Parser.UnknownBox.class, new ClassSetI());
    put(Mp4Parser.AvcConfigBox.class, new ClassSetJ());
    put(Mp4Parser.SampleGroupBox.class, new ClassSetK());
    put(Mp4Parser.SampleGroupDescriptionBox.class, new ClassSetL());
    put(Mp4Parser.ProgressiveBox.class, new ClassSetM());
    put(Mp4Parser.MovieBox.class, new ClassSetN());
    put(Mp4Parser.SegmentIndexBox.class, new ClassSetB());
    put(Mp4Parser.HintMediaHeaderBox.class, new ClassSetC());
    put(Mp4Parser.FreeSpaceBox.class, new ClassSetD());
    put(Mp4Parser.DataReferenceBox.class, new ClassSetE());
  }
}
