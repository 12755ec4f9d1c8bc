/*
 * Declares what a media codec wrapper must offer: configuring with a format and an optional output
 * surface, fetching and queueing input buffers, flushing, and reporting output frames as rendered
 * or not. A Callback receives errors, format changes and ready buffers, each with the codec that
 * raised it.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
	void configure(@NonNull MediaFormat format, @Nullable Surface surface);

	/**
	 * Nullable, so a caller must handle an index that yields no buffer.
	 */
	@Nullable
	ByteBuffer getInputBuffer(int index);

	void queueInputBuffer(@NonNull IndexedBuffer buffer, @NonNull BufferMetadata metadata, int flags);

	void flush();

	void notifyFrameRendered(@NonNull OutputBuffer buffer, boolean render);

	public interface Callback {
		void onError(@NonNull MediaCodecWrapper codec, @NonNull DetailedError error);

		void onFormatChanged(@NonNull MediaCodecWrapper codec, @NonNull MediaFormat format);

		boolean onOutputBufferReady(@NonNull MediaCodecWrapper codec, @NonNull IndexedBuffer buffer);

		void onBufferReady(@NonNull MediaCodecWrapper codec, @NonNull OutputBuffer buffer);
	}
}
