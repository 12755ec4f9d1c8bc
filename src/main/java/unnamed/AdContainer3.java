/*
 * Groups a required ad config with optional storage commands, indexed items keyed by string, and a
 * list of movie ad responses.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class AdContainer3 {
   @NonNull
   public AdConfig config;
   @Nullable
   public List<StorageCommand> extras;
   @Nullable
   public Map<String, List<IndexedItem>> itemsByKey;
   @Nullable
   public List<MovieAdResponse> items;
}
