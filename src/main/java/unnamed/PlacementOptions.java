/*
 * Mutable holder of placement options: both counts may be null, while enabled is annotated
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlacementOptions {

    @Nullable
    public Integer minCount;

    @Nullable
    public Integer maxCount;


    @NonNull
    public Boolean enabled;
}
