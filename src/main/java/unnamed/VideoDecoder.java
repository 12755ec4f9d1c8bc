/*
 * Feeds a video codec and manages its decoded output. onOutputBufferReady takes the next pending
 * sample from the player's viewport queue, rewrites its length-prefixed units into start-code form
 * and queues it as input. onBufferReady then decides for each decoded frame whether to render it,
 * release it unrendered or hold it in pendingFrames. Both buffer callbacks do nothing in INIT or
 * ERROR and ignore buffers from any codec but the current one. A frame at or after
 * firstFrameTimeUs moves FIRST_FRAME_RENDERING to READY, and onError moves the decoder to ERROR
 * through setState.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

@TargetApi(16)
public class VideoDecoder implements MediaCodecWrapper.Callback
{

    public interface DecoderListener
    {
    }

    public enum DecoderState {
        INIT,
        FIRST_FRAME_RENDERING,
        READY,
        PLAYING,
        ERROR
    }

    @NonNull
    public final Handler handler;
    @Nullable
    public MediaCodecWrapper codec;
    @NonNull
    public final MediaFormat format;
    @NonNull
    public final DecoderListener listener;
    @NonNull
    public final Deque<OutputBuffer> pendingFrames;
    public DecoderState state;
    /**
     * While in FIRST_FRAME_RENDERING, frames earlier than this time are released without
     * rendering.
     */
    public long firstFrameTimeUs;
    /**
     * In the other active states, a frame earlier than this time skips the queue, but only while
     * pendingFrames is empty.
     */
    public long seekPositionUs;
    
    public VideoDecoder(@NonNull final MediaFormat format, @NonNull final Handler handler, @NonNull final DecoderListener listener) {
        super();
        this.format = format;
        this.handler = handler;
        this.listener = listener;
        this.state = DecoderState.INIT;
        this.seekPositionUs = 0L;
        this.pendingFrames = new ArrayDeque<OutputBuffer>();
    }
    
    public void onBufferReady(@NonNull final MediaCodecWrapper mediaCodecWrapper, @NonNull final OutputBuffer outputBuffer) {
        final DecoderState state = this.state;
        if (state != DecoderState.INIT && state != DecoderState.ERROR) {
            final MediaCodecWrapper codec = this.codec;
            // Zero-size buffers and buffers from a replaced codec return without any notification
            // to the codec.
            if (codec != mediaCodecWrapper || outputBuffer.bufferInfo.size == 0) {
                return;
            }
            final boolean b = false;
            if (state == DecoderState.FIRST_FRAME_RENDERING) {
                // With firstFrameTimeUs 2,000,000, a frame at 1,960,000 goes to
                // notifyFrameRendered with false. A frame at 2,000,000 goes with true, switches
                // the state to READY and posts a ready notice to the surface listener's handler.
                if (outputBuffer.bufferInfo.presentationTimeUs < this.firstFrameTimeUs) {
                    codec.notifyFrameRendered(outputBuffer, false);
                }
                else {
                    codec.notifyFrameRendered(outputBuffer, true);
                    this.state = DecoderState.READY;
                    final VideoSurfaceListener surfaceListener = (VideoSurfaceListener)this.listener;
                    final PlayerStateCallback callback = new PlayerStateCallback(surfaceListener);
                    surfaceListener.handler.post(new ErrorReportingTask(surfaceListener, callback));
                }
            }
            else {
                boolean b2 = b;
                // Frames earlier than seekPositionUs go straight to the codec only while nothing
                // is queued; once any frame waits in pendingFrames, every later frame queues
                // behind it, so order is kept.
                if (this.pendingFrames.isEmpty()) {
                    b2 = b;
                    if (outputBuffer.bufferInfo.presentationTimeUs < this.seekPositionUs) {
                        b2 = true;
                    }
                }
                if (b2) {
                    this.codec.notifyFrameRendered(outputBuffer, true);
                }
                else {
                    this.pendingFrames.addLast(outputBuffer);
                }
            }
        }
    }
    
    public boolean onOutputBufferReady(@NonNull final MediaCodecWrapper mediaCodecWrapper, @NonNull final IndexedBuffer indexedBuffer) {
        final DecoderState state = this.state;
        if (state == DecoderState.INIT || state == DecoderState.ERROR) {
            return false;
        }
        if (this.codec != mediaCodecWrapper) {
            return false;
        }
        final TaskQueue stats = ((VideoSurfaceListener)this.listener).player.viewport;
        // The sample moves from pending to active before it is used, and a type 1 sample also sets
        // keyFrameTimeUs; with nothing pending, the input buffer stays unfilled and false is
        // returned.
        final BufferMetadata firstBufferMetadata = stats.pending.pollFirst();
        if (firstBufferMetadata != null) {
            if (firstBufferMetadata.type == 1) {
                stats.keyFrameTimeUs = firstBufferMetadata.timeUs;
            }
            stats.active.addLast(firstBufferMetadata);
        }
        if (firstBufferMetadata == null) {
            return false;
        }
        final ByteBuffer data = indexedBuffer.data;
        final ByteBuffer wrap = ByteBuffer.wrap(firstBufferMetadata.data, firstBufferMetadata.offset, firstBufferMetadata.length);
        data.rewind();
        // replace each 4-byte length prefix with a 00 00 00 01 start code
        while (wrap.position() < wrap.limit()) {
            final int length = wrap.getInt();
            data.put(new byte[] { 0, 0, 0, 1 });
            data.put(wrap.array(), wrap.position(), length);
            wrap.position(wrap.position() + length);
        }
        // Position 0 and a limit at the written length make the codec read exactly the rewritten
        // bytes; the same length is passed as the size.
        final int position = data.position();
        data.position(0);
        data.limit(position);
        this.codec.queueInputBuffer(indexedBuffer, firstBufferMetadata, position);
        return true;
    }
    
    public void onFormatChanged(@NonNull final MediaCodecWrapper mediaCodecWrapper, @NonNull final MediaFormat mediaFormat) {
    }
    
    public void onError(@NonNull final MediaCodecWrapper mediaCodecWrapper, @NonNull final DetailedError detailedError) {
        // Once in ERROR, further errors are ignored.
        if (this.state == DecoderState.ERROR) {
            return;
        }
        // Outside INIT, this flushes and drops the codec and clears queued frames before the error
        // is posted to the controller's main handler.
        this.setState(DecoderState.ERROR);
        final VideoPlayerController outStream = (VideoPlayerController)((VideoSurfaceListener)this.listener).callback;
        outStream.mainHandler.post((Runnable)new PostErrorRunnable(outStream, detailedError));
    }
    
    /**
     * True when the oldest queued frame is earlier than n: a queued frame at 40,000 with n at
     * 50,000 gives true, and an empty queue gives false.
     */
    public final boolean hasFrameBefore(final long n) {
        return !this.pendingFrames.isEmpty() && this.pendingFrames.peekFirst().bufferInfo.presentationTimeUs < n;
    }
    
    /**
     * Does nothing from INIT or ERROR; from any other state, every change flushes the codec,
     * forgets it and clears pendingFrames, so codec must not be null here.
     */
    public final void setState(final DecoderState state) {
        final DecoderState state2 = this.state;
        if (state2 == DecoderState.INIT || state2 == DecoderState.ERROR) {
            return;
        }
        this.state = state;
        this.codec.flush();
        this.codec = null;
        this.pendingFrames.clear();
    }
}
