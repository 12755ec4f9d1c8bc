/*
 * Fixed set of nine box classes. Of these, only SampleDescriptionBox is also a ClassRelationMap
 * key, and its set is ClassSetF.
 */
package unnamed;

import java.util.HashSet;

public final class ModuleClassSetA
    extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

  public ModuleClassSetA() {
    add(Mp4Parser.FileTypeBox.class);
    add(Mp4Parser.MediaDataBox.class);
    add(Mp4Parser.SampleDescriptionBox.class);
    add(Mp4Parser.MovieHeaderBox.class);
    add(Mp4Parser.TrackHeaderBox.class);
    add(Mp4Parser.MediaBox.class);
    add(Mp4Parser.MediaHeaderBox.class);
    add(Mp4Parser.HandlerBox.class);
    add(Mp4Parser.VideoMediaHeaderBox.class);
  }
}
