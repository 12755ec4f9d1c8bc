/*
 * Runs a MediaCodec in callback mode and re-posts every codec event onto a Handler built from the
 * supplied Looper, so MediaCodecWrapper.Callback methods and input retries run on that looper's
 * thread. configure registers this object as the codec callback, configures the codec and then
 * starts it once. Afterwards queueInputBuffer and notifyFrameRendered pass buffers back to the
 * codec. Input buffers reach the callback through tryQueueInput. The shared released flag ends the
 * codec's life: after fail or flush the codec is stopped and released, queued handler work is
 * dropped, and most entry points return early.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

@TargetApi(21)
public class AsyncMediaCodecWrapper extends MediaCodec.Callback implements MediaCodecWrapper {

	/**
	 * Hands the buffer to the callback, retrying later while it is not accepted.
	 */
	public static void tryQueueInput(AsyncMediaCodecWrapper that, IndexedBuffer indexedBuffer) {
		// Short-circuits, so a released wrapper never offers the buffer. When the callback returns
		// false, a DelegatedRunnable for the same wrapper and buffer is posted 100 ms later on the
		// same handler, and flush removes it.
		if (!that.released && !that.callback.onOutputBufferReady(that, indexedBuffer)) {
			that.handler.postDelayed(new DelegatedRunnable(that, indexedBuffer), 100);
		}
	}

	/**
	 * Handler on the caller's looper; every codec event and retry is posted here, and flush clears
	 * whatever is still queued.
	 */
	@NonNull
	public final Handler handler;
	@NonNull
	public final MediaCodec codec;
	@NonNull
	public final MediaCodecWrapper.Callback callback;
	/**
	 * Set by fail and flush and never cleared, so once true the wrapper stays inactive.
	 */
	public boolean released = false;
	/**
	 * Keeps a repeated configure from calling start on a running codec; flush resets it.
	 */
	public boolean started = false;

	public AsyncMediaCodecWrapper(@NonNull MediaCodec codec, @NonNull MediaCodecWrapper.Callback uiCallback, @NonNull Looper looper) {
		System.identityHashCode(this);

		this.codec = codec;
		this.callback = uiCallback;
		this.handler = new Handler(looper);
	}

	@Override
	@Nullable
	public ByteBuffer getInputBuffer(int index) {
		// Any exception from the codec releases the wrapper through fail, and the caller gets
		// null.
		try {
			return codec.getOutputBuffer(index);
		} catch (Exception e) {
			fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_GET_OUTPUT_BUFFER, null, e));
			return null;
		}
	}

	@Override
	public void flush() {
		// Cleared first; the codec is released below, so a later configure returns early.
		started = false;
		released = true;
		try {
			// A stop error goes straight to callback.onError because released is already true and
			// fail would return without reporting; release still runs afterwards.
			codec.stop();
		} catch (Exception e) {
			callback.onError(this, new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_STOP_FAILED, null, e));
		}
		codec.release();
		// Removes queued buffer, format and retry runnables so none reach the callback after
		// release.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void configure(@NonNull MediaFormat format, @Nullable Surface surface) {
		if (released) return;
		// The callback is installed before configure, as MediaCodec requires for asynchronous
		// mode.
		codec.setCallback(this);
		try {
			codec.configure(format, surface, null, 0);
		} catch (Exception e) {
			fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_CONFIGURE_FAILED, null, e));
			return;
		}

		// Checked again because fail can run from onError while configure is in progress.
		if (released || started) return;
		try {
			codec.start();
		} catch (Exception e) {
			fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_START_FAILED, null, e));
			return;
		}
		// Set only after start succeeded, so a failed start leaves started false.
		started = true;
	}

	@Override
	public void queueInputBuffer(@NonNull IndexedBuffer buffer, @NonNull BufferMetadata metadata, int size) {
		if (released) return;
		try {
			// Queues size bytes from offset 0 of the codec's input buffer, with the timestamp and
			// flags taken from metadata.
			codec.queueInputBuffer(buffer.index, 0, size, metadata.presentationTimeUs, metadata.flags);
		} catch (Exception e) {
			fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_QUEUE_INPUT_BUFFER, null, e));
		}
	}

	@Override
	public void notifyFrameRendered(@NonNull OutputBuffer outputBuffer, boolean render) {
		if (released) return;
		try {
			// render true sends the frame to the configured Surface and false discards it; either
			// way the index goes back to the codec.
			codec.releaseOutputBuffer(outputBuffer.bufferIndex, render);
		} catch (Exception e) {
			fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_RELEASE_OUTPUT_BUFFER, null, e));
		}
	}

	/**
	 * Reports at most one error. The first call sets released, flushes the codec and then calls
	 * callback.onError, and later calls stop at the guard. If stop fails inside flush, the
	 * callback sees that stop error before this one.
	 */
	public final void fail(@NonNull DetailedError error) {
		if (released) return;
		released = true;
		flush();
		callback.onError(this, error);
	}

	@Override
	public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
		fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_ON_ERROR, null, e));
	}

	@Override
	public void onInputBufferAvailable(@NonNull final MediaCodec codec, final int index) {
		// Events that arrive after release are dropped; otherwise the work moves to the handler
		// thread.
		if (released) return;
		handler.post(new Runnable() {
			@Override
			public void run() {
				ByteBuffer inputBuffer;
				try {
					// The buffer is fetched on the handler thread just before use, and a null
					// buffer is skipped without being offered.
					inputBuffer = codec.getInputBuffer(index);
				} catch (Exception e)
				{
					fail(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_GET_INPUT_BUFFER, null, e));
					return;
				}
				if (inputBuffer == null) return;
				tryQueueInput(AsyncMediaCodecWrapper.this, new IndexedBuffer(index, inputBuffer));
			}
		});
	}

	@Override
	public void onOutputBufferAvailable(@NonNull final MediaCodec codec, final int index, @NonNull final MediaCodec.BufferInfo info) {
		if (released) return;
		handler.post(new Runnable() {
			@Override
			public void run() {
				// No released check here; the code relies on the check before posting and on flush
				// clearing the queue.
				AsyncMediaCodecWrapper.this.callback.onBufferReady(AsyncMediaCodecWrapper.this, new OutputBuffer(index, info));
			}
		});
	}

	@Override
	public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull final MediaFormat format) {
		if (released) return;
		handler.post(new Runnable() {
			@Override
			public void run() {
				AsyncMediaCodecWrapper.this.callback.onFormatChanged(AsyncMediaCodecWrapper.this, format);
			}
		});
	}
}
