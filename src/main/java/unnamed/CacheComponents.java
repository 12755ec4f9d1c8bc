/*
 * Mutable holder grouping position, bounds, display trigger and assets, all declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CacheComponents {
    @NonNull
    public AlignmentPosition position;
    @NonNull
    public Bounds bounds;
    @NonNull
    public DisplayTrigger trigger;
    @NonNull
    public AdAssets assets;
}
