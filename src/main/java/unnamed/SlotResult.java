/*
 * Holds, in final fields, an enabled flag, a non-null CacheKey list and a count, each stored
 * exactly as passed.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class SlotResult {
    public final boolean isEnabled;
    @NonNull
    public final List<CacheKey> items;
    public final int count;

    public SlotResult(final boolean isEnabled, @NonNull final List<CacheKey> list, final int count) {
        this.isEnabled = isEnabled;
        this.items = list;
        this.count = count;
    }
}
