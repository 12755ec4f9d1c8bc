/*
 * Pairs a MediaCodec output buffer index with its BufferInfo, so a decoded buffer's slot and its
 * metadata travel together.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

import androidx.annotation.NonNull;

@TargetApi(16)
public class OutputBuffer {
    public final int bufferIndex;
    @NonNull public final MediaCodec.BufferInfo bufferInfo;

    public OutputBuffer(int bufferIndex, @NonNull MediaCodec.BufferInfo bufferInfo) {
        this.bufferIndex = bufferIndex;
        this.bufferInfo = bufferInfo;
    }
}
