/*
 * Drives a MediaCodec in synchronous mode behind the MediaCodecWrapper interface, polling it on a
 * private HandlerThread and forwarding results to the callback through a handler on the caller's
 * looper. configure sets up and starts the codec, then starts a self-reposting 10 ms poll that
 * dequeues one input and one output buffer per tick and posts FrameDeliveryTask, BufferOutputTask
 * or FormatChangeTask. Every codec call checks failed first; the first exception goes to
 * reportError, which sets failed, flushes and notifies callback.onError. The started, failed,
 * callbackThread and callbackHandler fields are read and written from both the caller's thread and
 * the polling thread.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

@TargetApi(16)
public class MediaCodecAdapter implements MediaCodecWrapper {
    public static void retryPendingInput(MediaCodecAdapter a0, IndexedBuffer a1) { } // stand-in member
    @NonNull
    public final MediaCodec codec;
    @NonNull
    public final MediaCodecWrapper.Callback callback;
    @NonNull
    public final Handler handler;
    @Nullable
    public HandlerThread callbackThread;
    @Nullable
    public Handler callbackHandler;
    /**
     * Class name followed by the identity hash, so each adapter's polling thread gets its own
     * name.
     */
    public final String threadName = MediaCodecAdapter.class.getName() + System.identityHashCode(this);
    /**
     * True from a successful codec.start in configure until the flush task runs; it keeps
     * configure from starting a second polling thread.
     */
    public boolean started = false;
    /**
     * Once reportError sets this it is never cleared, so every later codec call is skipped and the
     * adapter cannot be reused.
     */
    public boolean failed = false;

    public MediaCodecAdapter(@NonNull MediaCodec codec, @NonNull MediaCodecWrapper.Callback callback, @NonNull Looper callbackLooper) {
        this.codec = codec;
        this.callback = callback;
        // Buffer, format and retry deliveries are posted here and run on callbackLooper, while
        // error notifications run directly on whichever thread hit the error.
        this.handler = new Handler(callbackLooper);
    }

    // Hands the input buffer to the callback and retries after 100 ms while it is not taken.
    public static void deliverInputBuffer(MediaCodecAdapter adapter, IndexedBuffer buffer) {
        // A retry is posted only when the callback returns false and started is still true, so
        // nothing is retried after failure or after flush has cleared started.
        if (!adapter.failed && !adapter.callback.onOutputBufferReady(adapter, buffer) && adapter.started) {
            adapter.handler.postDelayed(new InputBufferRetryTask(adapter, buffer), 100L);
        }
    }

    @Override
    public @Nullable
    ByteBuffer getInputBuffer(int i) {
        if (failed) {
            return null;
        }
        // Reads from the codec's output buffer array at index i; any exception, including an
        // out-of-range index, is reported as a failure and yields null.
        try {
            return this.codec.getOutputBuffers()[i];
        } catch (Exception e) {
            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_GET_OUTPUT_BUFFER, null, e));
            return null;
        }
    }

    @Override
    public void flush() {
        // With no polling thread, meaning configure never reached a successful start, there is
        // nothing to stop and the call returns.
        if (callbackHandler == null) {
            return;
        }

        // stop and release the codec on the callback thread.
        callbackHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                // postAtFrontOfQueue makes this run before any pending poll; clearing the queue
                // and nulling callbackHandler end the poll loop, because the poll reposts itself
                // only while callbackHandler is non-null.
                callbackHandler.removeCallbacksAndMessages(null);
                if (callbackThread != null) {
                    // quit lets the looper end once this runnable returns.
                    callbackThread.quit();
                }
                callbackThread = null;
                callbackHandler = null;

                started = false;

                try {
                    codec.stop();
                } catch (Exception e) {
                    // A stop failure is sent straight to the callback instead of through
                    // reportError, so failed stays unchanged and release still runs.
                    callback.onError(MediaCodecAdapter.this,
                            new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_ASYNC_MEDIA_CODEC_STOP_FAILED, null, e));
                }
                codec.release();

                // Drops pending deliveries and retries so none reach the callback after release;
                // only messages posted through this Handler are removed, leaving other work on the
                // same looper untouched.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    @Override
    public void configure(@NonNull final MediaFormat format, @Nullable final Surface surface) {
        if (failed) {
            return;
        }

        try {
            // No crypto and flags 0, so the codec is configured as a decoder rather than an
            // encoder.
            this.codec.configure(format, surface, null, 0);
        } catch (Exception e) {
            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_CONFIGURE_FAILED, null, e));
            return;
        }

        // A failed configure already returned; started being true means an earlier call already
        // started the codec and its polling thread, so none is started again.
        if (started || failed) {
            return;
        }

        try {
            codec.start();
        } catch (Exception e) {
            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_START_FAILED, null, e));
            return;
        }
        started = true;

        // poll the codec for input and output buffers every 10 ms.
        callbackThread = new HandlerThread(threadName);
        callbackThread.start();
        callbackHandler = new Handler(callbackThread.getLooper());
        callbackHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // -1 marks "no input buffer", so nothing is delivered when dequeue throws or finds
                // none free.
                int availableInput = -1;
                ByteBuffer inputBuffer = null;
                if (!failed) {
                    try {
                        // A timeout of 0 returns at once; a negative result such as
                        // INFO_TRY_AGAIN_LATER means no input buffer is free this tick.
                        availableInput = codec.dequeueInputBuffer(0); // No Waits
                    } catch (Exception e) {
                        reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_DEQUEUE_INPUT_BUFFER, null, e));
                    }

                    // データがある場合のみ、バッファの取得を行う。
                    if (availableInput >= 0 && !failed) {
                        try {
                            inputBuffer = codec.getInputBuffers()[availableInput];
                        } catch (Exception e) {
                            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_GET_INPUT_BUFFER, null, e));
                        }
                    }
                }

                if (inputBuffer != null) {
                    // The index and buffer are handed to the caller's looper, so the callback sees
                    // input buffers on that thread, not the polling thread.
                    handler.post(new FrameDeliveryTask(MediaCodecAdapter.this, availableInput, inputBuffer));
                }

                // acquiring output queue.
                if (!failed) {
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    int availableOutput;
                    try {
                        availableOutput = codec.dequeueOutputBuffer(info, 0);
                    } catch (Exception e) {
                        reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_DEQUEUE_OUTPUT_BUFFER, null, e));
                        // Treating an exception as try-again-later makes neither branch below run.
                        availableOutput = MediaCodec.INFO_TRY_AGAIN_LATER;
                    }
                    // A value of 0 or more is a filled output buffer index;
                    // INFO_OUTPUT_FORMAT_CHANGED triggers a format read; other negative codes such
                    // as INFO_TRY_AGAIN_LATER are ignored until the next tick.
                    if (availableOutput >= 0) {
                        handler.post(new BufferOutputTask(MediaCodecAdapter.this, availableOutput, info));
                    } else if (availableOutput == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        try {
                            MediaFormat outputFormat = codec.getOutputFormat();
                            handler.post(new FormatChangeTask(MediaCodecAdapter.this, outputFormat));
                        } catch (Exception e) {
                            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_GET_OUTPUT_FORMAT, null, e));
                        }
                    }
                }

                // Reposting every 10 ms handles at most one input and one output buffer per tick;
                // the loop ends once flush has set callbackHandler to null.
                if (callbackHandler != null) {
                    callbackHandler.postDelayed(this, 10);
                }
            }
        }, 10);

    }

    @Override
    public void queueInputBuffer(@NonNull IndexedBuffer buffer, @NonNull BufferMetadata item, int i) {
        if (failed) {
            return;
        }

        try {
            // Offset is always 0 and i is the number of valid bytes; timestamp and flags come from
            // item.
            this.codec.queueInputBuffer(buffer.index, 0, i, item.presentationTimeUs, item.flags);
        } catch (Exception e) {
            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_QUEUE_INPUT_BUFFER, null, e));
        }
    }

    @Override
    public void notifyFrameRendered(@NonNull OutputBuffer buffer, boolean media) {
        if (failed) {
            return;
        }

        try {
            // With media true the buffer is rendered to the configured surface, with false it is
            // dropped.
            this.codec.releaseOutputBuffer(buffer.bufferIndex, media);
        } catch (Exception e) {
            reportError(new DetailedError(DetailedErrorCode.MEDIA_CODEC_WRAPPER_SYNC_MEDIA_CODEC_RELEASE_OUTPUT_BUFFER, null, e));
        }
    }

    /**
     * Only the first error is handled; later ones return here. failed is set before flush so codec
     * calls still in flight skip their work, and onError runs synchronously, which can be before
     * the posted release has run.
     */
    public void reportError(@NonNull DetailedError error) {
        if (failed) {
            return;
        }
        failed = true;

        flush();

        callback.onError(this, error);
    }
}
