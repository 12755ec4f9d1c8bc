/*
 * Immutable wrapper around one AdViewport that may be null, so an absent viewport can still be
 * passed as an object.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullableHolder {
    @Nullable public final AdViewport value;

    public NullableHolder(@Nullable AdViewport value) {
        this.value = value;
    }
}
