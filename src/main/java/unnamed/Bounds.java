/*
 * Four boxed Double edges of a rectangle, each marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class Bounds {
    @NonNull public Double left;

    @NonNull public Double right;

    @NonNull public Double top;

    @NonNull public Double bottom;
}
