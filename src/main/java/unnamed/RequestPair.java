/*
 * Immutable pair of a source and a target cache key, both required non-null and fixed at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public class RequestPair
{
    @NonNull
    public final CacheKey sourceKey;
    @NonNull
    public final CacheKey targetKey;

    public RequestPair(@NonNull CacheKey sourceKey, @NonNull CacheKey targetKey)
    {
        this.sourceKey = sourceKey;
        this.targetKey = targetKey;
    }
}
