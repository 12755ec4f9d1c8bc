/*
 * Holds one BoolHolder that may be null, so users must check it first.
 */
package unnamed;

import androidx.annotation.Nullable;

public class OptionalSource {
    @Nullable
    public final BoolHolder source;

    public OptionalSource(@Nullable BoolHolder source) {
        this.source = source;
    }
}
