/*
 * Holds a required beacon type and ad unit id and an optional location fix; all three are final
 * and set only by the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlacementHolder {
    public boolean trigger; // stand-in member
    @NonNull
    public final BeaconType adRequest;
    @NonNull
    public final String adUnitId;
    @Nullable
    public final LocationFix listener;

    public PlacementHolder(@NonNull BeaconType adRequest, @NonNull String adUnitId, @Nullable LocationFix listener) {
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }
}
