/*
 * Relays MediaCodecWrapper callbacks for an audio decoder to the renderer and controller handlers.
 * Input requests take the next pending sample from the owner's TaskQueue and copy it into the
 * codec buffer. Decoded output and format changes are posted straight to the AudioTrackPlayer
 * handler when nothing is queued; buffers additionally need a time below seekThresholdUs.
 * Otherwise they are appended to pendingEvents, so the order is kept. The first non-empty buffer
 * while PREPARING moves the state to READY and notifies the AudioDecoderRenderer. Errors call
 * transitionTo(ERROR), which flushes and drops the codec and owner and clears the queue, and are
 * then posted to the VideoPlayerController.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * {@link MediaCodecWrapper.Callback} impl, that will handle queue
 */
@TargetApi(16)
public class CodecOutputRelay implements MediaCodecWrapper.Callback, Tagged.TagMarker {

    @NonNull
    public final Looper looper;
    @NonNull
    public final Owner ownerRef;
    /**
     * Starts at INIT. Callbacks are ignored in INIT and ERROR, and transitionTo never leaves those
     * two states.
     */
    @NonNull
    public State state;
    /**
     * Renderer that receives decoded audio. It is cast to AudioTrackPlayer wherever it is used and
     * is cleared by transitionTo.
     */
    @Nullable
    public Tagged owner;
    /**
     * Only callbacks from this exact wrapper instance are acted on; any other instance is ignored.
     * Cleared by transitionTo.
     */
    @Nullable
    public MediaCodecWrapper player;

    /**
     * Output events waiting to be delivered in order. While this queue is non-empty, new buffers
     * and format changes are appended rather than posted, so they never overtake earlier ones.
     */
    @NonNull
    public final Deque<Event> pendingEvents;
    /**
     * Presentation time in microseconds. With 5000000 and an empty queue, a buffer at 4990000 is
     * posted at once and one at 5000000 is queued.
     */
    public long seekThresholdUs;
    @NonNull
    public MediaFormat format;

    public enum State {
        INIT,
        PREPARING,
        READY,
        PLAYING,
        ERROR,
    }
    public enum EventType {
        OUTPUT_BUFFER,
        OUTPUT_FORMAT_CHANGE,
    }
    /**
     * A queued output: OUTPUT_BUFFER carries result with a null format, and OUTPUT_FORMAT_CHANGE
     * carries format with a null result.
     */
    public class Event {
        public EventType type;
        @Nullable
        public OutputBuffer result;
        @Nullable
        public MediaFormat format;

        public Event(EventType type, @Nullable OutputBuffer result, @Nullable MediaFormat format) {
            this.type = type;
            this.result = result;
            this.format = format;
        }
    }

    /**
     * Starts in INIT with no codec and no owner. Callbacks are only acted on once player matches
     * the calling wrapper and the state has left INIT.
     */
    public CodecOutputRelay(@NonNull MediaFormat format, @NonNull Looper looper, @NonNull Owner ownerRef) {
        this.format = format;
        this.state = State.INIT;
        this.looper = looper;

        this.ownerRef = ownerRef;
        this.pendingEvents = new ArrayDeque<>();
    }

    @Override
    public void onBufferReady(@NonNull MediaCodecWrapper player, @NonNull OutputBuffer result) {
        switch (this.state) {
            case INIT:
            case ERROR:
                return;
        }
        if (this.player != player) {
            return;
        }
        // Zero-size buffers are dropped before any state change, so an empty first buffer does not
        // make the relay READY.
        if (result.bufferInfo.size == 0) {
            //empty buffer, OK skip
            return;
        }
        boolean becameReady = false;
        switch (this.state) {
            case PREPARING:
                becameReady = true;
                this.state = State.READY;
        }
        // On the direct path the bytes are copied now, which also calls notifyFrameRendered on the
        // buffer, and an AudioOutputTask is posted. On the queued path the OutputBuffer itself is
        // kept.
        if (pendingEvents.isEmpty() && result.bufferInfo.presentationTimeUs < this.seekThresholdUs) {
            Tagged owner = this.owner;
            byte[] bytes = copyOutputBytes(result);
            AudioTrackPlayer renderer = (AudioTrackPlayer) owner;
            renderer.handler.post(new AudioOutputTask(renderer, bytes));
        } else {
            this.pendingEvents.addLast(new Event(EventType.OUTPUT_BUFFER, result, null));
        }
        // The READY notice is posted only after the buffer has been handled, on the controller's
        // handler, wrapped in an ErrorReportingRunnable.
        if (becameReady) {
            AudioDecoderRenderer controller = (AudioDecoderRenderer) this.ownerRef;
            PlaybackStateListener notifier = new PlaybackStateListener(controller);
            controller.handler.post(new ErrorReportingRunnable(controller, notifier));
        }
    }

    @Override
    public boolean onOutputBufferReady(
            @NonNull MediaCodecWrapper player,
            @NonNull IndexedBuffer indexedBuffer
    ) {
        // Returns false, meaning no input was queued, in INIT or ERROR, for a foreign codec, or
        // when no sample is pending.
        switch (this.state) {
            case INIT:
            case ERROR:
               return false;
        }
        if (this.player != player) {
            return false;
        }
        // move the next pending sample over to the queued ones
        TaskQueue queue = ((AudioDecoderRenderer) ownerRef).player.videoSource;
        // The sample moves from pending to active before it is copied, so active holds the samples
        // handed to the codec.
        @Nullable BufferMetadata task = queue.pending.pollFirst();
        if (task != null) {
            queue.active.addLast(task);
        }

        if (task != null) {
            ByteBuffer playerBuffer = indexedBuffer.data;
            // Rewinding before put makes the sample start at position 0, and rewinding again after
            // lets the codec read from the start. put throws if task.size exceeds the buffer's
            // remaining space.
            playerBuffer.rewind();
            playerBuffer.put(task.data, task.offset, task.size);
            playerBuffer.rewind();
            player.queueInputBuffer(indexedBuffer, task, task.size);
            return true;
        }
        return false;
    }

    @Override
    public void onError(@NonNull MediaCodecWrapper player, @NonNull DetailedError e) {
        // Once the state is ERROR, further codec errors are not reported.
        if (this.state == State.ERROR) return;
        this.transitionTo(State.ERROR);

        // The codec error becomes the cause of an AUDIO_SAMPLE_BUFFER_RENDERER_ON_ERROR error,
        // which is then posted to the controller's main handler.
        DetailedError error = new DetailedError(
                DetailedErrorCode.AUDIO_SAMPLE_BUFFER_RENDERER_ON_ERROR,
                null,
                null,
                e
        );
        VideoPlayerController controller = (VideoPlayerController) ((AudioDecoderRenderer) ownerRef).listener;
        controller.mainHandler.post(new PostErrorRunnable(controller, error));
    }

    @Override
    public void onFormatChanged(@NonNull MediaCodecWrapper player, @NonNull MediaFormat format) {
        switch (this.state) {
            case INIT:
            case ERROR:
                return;
        }
        if (this.player != player) {
            return;
        }
        // Same ordering rule as for buffers but without the time check: an AudioTrackInitTask is
        // posted now only when no events are waiting.
        if (pendingEvents.isEmpty()) {
            AudioTrackPlayer renderer = (AudioTrackPlayer) this.owner;
            renderer.handler.post(new AudioTrackInitTask(renderer, format));
        } else {
            this.pendingEvents.addLast(new Event(EventType.OUTPUT_FORMAT_CHANGE, null, format));
        }
    }

    /**
     * Copies size bytes, starting at offset, from the buffer that player.getInputBuffer returns
     * for bufferIndex, then calls notifyFrameRendered with false. Offset 16 and size 4096 give a
     * 4096-byte array read from positions 16 to 4111. Requires player to be non-null.
     */
    public final byte[] copyOutputBytes(@NonNull OutputBuffer result) {
        int index = result.bufferIndex;
        MediaCodec.BufferInfo bufferInfo = result.bufferInfo;
        ByteBuffer buffer = player.getInputBuffer(index);
        buffer.position(bufferInfo.offset);
        byte[] bytes = new byte[bufferInfo.size];
        buffer.get(bytes, 0, bytes.length);
        player.notifyFrameRendered(result, false);
        return bytes;
    }

    public final void transitionTo(State state) {
        // No-op from INIT or ERROR, so ERROR cannot be left through here.
        switch (this.state) {
            case INIT:
            case ERROR:
                return;
        }

        this.state = state;

        MediaCodecWrapper player = this.player;
        if (player != null) {
            // The codec is flushed before its reference is dropped.
            player.flush();
        }
        this.player = null;
        Tagged owner = this.owner;
        if (owner != null) {
            AudioTrackPlayer renderer = (AudioTrackPlayer) owner;
            AudioTrackPlayer.State initState = AudioTrackPlayer.State.INIT;
            Handler handler = renderer.handler;
            if (handler != null) {
                // postAtFrontOfQueue puts the reset to AudioTrackPlayer INIT ahead of output tasks
                // already posted to the renderer's handler. It is skipped when the renderer has no
                // handler.
                handler.postAtFrontOfQueue(new RendererStateTask(renderer, initState));
            }
        }
        this.owner = null;

        // Undelivered events are discarded along with the dropped codec.
        pendingEvents.clear();
    }

    /**
     * Renderer-side error path. It follows the same single-report rule as onError, but the given
     * error is posted unchanged.
     */
    public void onPlayerError(@NonNull Tagged owner, @NonNull DetailedError e) {

        if (this.state == State.ERROR) return;
        this.transitionTo(State.ERROR);
        VideoPlayerController controller = (VideoPlayerController) ((AudioDecoderRenderer) ownerRef).listener;
        controller.mainHandler.post(new PostErrorRunnable(controller, e));
    }

    public interface Owner {
    }
}
