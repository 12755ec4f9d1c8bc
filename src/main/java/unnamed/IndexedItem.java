/*
 * Immutable pair of an ad unit and the index it had originally.
 */
package unnamed;

import androidx.annotation.NonNull;

public class IndexedItem {
   @NonNull
   public final AdUnitInfo item;
   public final int index;

   public IndexedItem(@NonNull AdUnitInfo item, int originalIndex) {
      this.item = item;
      this.index = originalIndex;
   }
}
