/*
 * Pairs a ByteBuffer with an integer index, and equality is based on the index alone.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class IndexedBuffer {
    public final int index;
    public final ByteBuffer data;

    public IndexedBuffer(int index, ByteBuffer data) {
        this.index = index;
        this.data = data;
    }

    /**
     * The buffer is ignored: two instances with index 4 are equal even if their buffers differ,
     * and null or another type is never equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof IndexedBuffer && index == ((IndexedBuffer) obj).index;
    }

    /**
     * Consistent with equals, because equal indexes give equal hashes.
     */
    @Override
    public int hashCode() {
        return index;
    }
}
