/*
 * Immutable holder joining an AdDisplayMode to optional MovieAdResponse content and AdUnitInfo
 * tracking for the same placement. Only placement must be non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data that pertains to the same advertisement placement
 */
public class PlacementData {

    public PlacementData(@NonNull AdDisplayMode placement,
                         @Nullable MovieAdResponse content,
                         @Nullable AdUnitInfo tracking) {
        this.placement = placement;
        this.content = content;
        this.tracking = tracking;
    }

    public final @NonNull
    AdDisplayMode placement;
    public final @Nullable MovieAdResponse content;
    public final @Nullable AdUnitInfo tracking;
}
