/*
 * Plain holder for one ad's bounds, alignment, display trigger, and primary and secondary asset
 * sets.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdBundle {
    @NonNull
    public Bounds bounds;
    @NonNull
    public AlignmentPosition alignment;
    @NonNull
    public DisplayTrigger trigger;
    @NonNull
    public AdAssets primaryAssets;
    @NonNull
    public AdAssets secondaryAssets;
}
