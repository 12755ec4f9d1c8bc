/*
 * Gathers every class from Mp4Parser.baseBoxes plus each key and each member set of
 * Mp4Parser.groupMap into one set, where duplicates collapse.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClassGroupUnion
    extends HashSet<Class<? extends Mp4Parser.CompositeBox>> {

  public ClassGroupUnion() {
    addAll(Mp4Parser.baseBoxes);
    for (Map.Entry<Class<? extends Mp4Parser.CompositeBox>,
        Set<Class<? extends Mp4Parser.CompositeBox>>> entry :
        Mp4Parser.groupMap.entrySet()) {
      add(entry.getKey());
      addAll(entry.getValue());
    }
  }
}
