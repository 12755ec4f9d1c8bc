/*
 * Holds fixed start and end positions with header and footer lists. The lists are stored as
 * passed, so later changes by the caller show through.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ItemRange {
   public final int start;
   public final int end;
   @NonNull
   public final List<CreativeItem> headers;
   @NonNull
   public final List<ActionEvent> footers;

   public ItemRange(int start, int end, @NonNull List<CreativeItem> headers, @NonNull List<ActionEvent> footers) {
      this.start = start;
      this.end = end;
      this.headers = headers;
      this.footers = footers;
   }
}
