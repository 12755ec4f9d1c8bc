/*
 * Holds a required end-card button plus an optional ad config and payload.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdBundle2 {
   @NonNull
   public
   EndCardButton info;
   @Nullable
   public
   AdConfig meta;
   @Nullable
   public AdPayload payload;
}
