/*
 * Callback run with the player state once a rendering surface exists. It first moves every task
 * from the active deque back to the front of pending, keeping their order. Then, only while the
 * decoder is in INIT, it creates a MediaCodec for the format's MIME type, wraps it according to
 * the API level, and configures it to render onto the surface. A creation failure is posted to the
 * playback controller's handler as a VIDEO_PLAYER_ERROR_MEDIA_CODEC_CREATE_FAILED error.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

public class DecoderSetup implements Callback {

  public final Surface surface;

  public DecoderSetup(Surface surface) {
    this.surface = surface;
  }

  @Override
  public void accept(Object obj) {
    PlayerState state = (PlayerState)obj;
    TaskQueue viewport = state.viewport;
    while (!viewport.active.isEmpty()) {
      viewport.pending.addFirst(viewport.active.pollLast());
    }
    VideoDecoder decoder = state.audioHolder;
    Surface surface = this.surface;
    long timestamp = state.timestamp;
    if (decoder.state == VideoDecoder.DecoderState.INIT) {
      // The state changes before creation is attempted, so a repeated call skips setup even when
      // creation fails.
      decoder.state = VideoDecoder.DecoderState.FIRST_FRAME_RENDERING;
      MediaCodec codec;
      try {
        codec = MediaCodec.createDecoderByType(decoder.format.getString(MediaFormat.KEY_MIME));
      } catch (Exception e) {
        VideoDecoder.DecoderListener listener = decoder.listener;
        DetailedError error = new DetailedError(
            DetailedErrorCode.VIDEO_PLAYER_ERROR_MEDIA_CODEC_CREATE_FAILED, null, e);
        VideoPlaybackController controller =
            (VideoPlaybackController) ((VideoSurfaceListener) listener).callback;
        controller.handler.post(new VideoErrorTask(controller, error));
        return;
      }
      int version = Build.VERSION.SDK_INT;
      MediaCodecWrapper wrapper;
      // API 21 and above gets the asynchronous wrapper; both wrappers run on the decoder handler's
      // looper.
      if (version >= 21) {
        wrapper = new AsyncMediaCodecWrapper(codec, decoder, decoder.handler.getLooper());
      } else {
        wrapper = new MediaCodecAdapter(codec, decoder, decoder.handler.getLooper());
      }
      decoder.codec = wrapper;
      decoder.firstFrameTimeUs = timestamp;
      wrapper.configure(decoder.format, surface);
    }
  }
}
