/*
 * Identifies a cached item by a key string, an optional signature and a width and height. equals
 * and hashCode cover the same fields, so instances work as hash map keys. Both factories set width
 * and height to 0, and only withSignature sets a signature.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CacheKey {
    public Object id; // stand-in member
    @NonNull
    public final String key;
    @Nullable
    public final String signature;
    public final boolean hasSignature;
    public final int width;
    public final int height;
    public static CacheKey withSignature(String key, String signature) {
        return new CacheKey(key, signature, 0, 0);
    }

    public CacheKey(@NonNull String key, @Nullable String signature, int width, int height) {
        this.key = key;
        this.signature = signature;
        // hasSignature is true exactly when signature is non-null, so it never disagrees with the
        // signature checks in equals and hashCode.
        hasSignature = signature != null;
        this.width = width;
        this.height = height;
    }

    public static CacheKey of(@NonNull String key) {
        return new CacheKey(key, null, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        if(null == o) {
            return false;
        } else if (!(o instanceof CacheKey)) {
            return false;
        }

        boolean equals = false;
        CacheKey that = (CacheKey) o;
        // Keys must match first, then the signatures must both be null or be equal, then the sizes
        // must match. Example: of("a") equals new CacheKey("a", null, 0, 0), but not
        // withSignature("a", "s"), whose signature is non-null.
        if (key.equals(that.key)) {
            equals = signature == null && that.signature == null
                    || (signature != null && that.signature != null && signature.equals(that.signature));
            equals = equals && hasSignature == that.hasSignature
                    && width == that.width
                    && height == that.height;
        }
        return equals;
    }

    /**
     staggered multiplication method of mixing hash codes for a good distribution key in a hash map

     @return hash for use in map
     */
    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal keys give equal hashes, and int
        // overflow just wraps. For a key hash h with no signature and size 0, the result is (h +
        // 31) * 31^4.
        int result = key.hashCode() + 31;
        result = result * 31 + (signature == null ? 0 : signature.hashCode());
        result = result * 31 + (hasSignature ? 1 : 0);
        result = result * 31 + width;
        result = result * 31 + height;
        return result;
    }
   
}
