/*
 * Connects a surface holder to a player's decoder. Construction registers this listener on the
 * holder under the holder's lock and clears its released flag. Each available surface posts a
 * DecoderSetup, wrapped in ErrorReportingTask, to a handler on the given looper. initDecoder
 * resets the state's decoder to INIT, which DecoderSetup requires before it creates a codec.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN) public class VideoSurfaceListener
    implements VideoDecoder.DecoderListener, SurfaceTextureHolder.SurfaceListener {
    public android.animation.TimeAnimator frameRenderer = new android.animation.TimeAnimator(); // stand-in member

  @NonNull
  public final Handler handler;
  @NonNull
  public final PlayerState player;
  @NonNull
  public final SurfaceTextureHolder videoRenderer;
  @NonNull
  public final RenderListener callback;

  public VideoSurfaceListener(@NonNull Looper looper, @NonNull PlayerState state,
      @NonNull SurfaceTextureHolder holder, @NonNull RenderListener callback) {
    System.identityHashCode(this);
    this.handler = new Handler(looper);
    this.player = state;
    this.videoRenderer = holder;
    synchronized (holder.lock) {
      holder.released = false;
      holder.surfaceListener = this;
    }
    this.callback = callback;
  }

  @Override public void onSurfaceAvailable(@NonNull Surface surface) {
    DecoderSetup setup  = new DecoderSetup(surface);
    // Posting moves decoder setup onto the looper thread instead of the thread that reports the
    // surface.
    handler.post(new ErrorReportingTask(this,setup));
  }

  public void initDecoder(@NonNull PlayerState state) {
    VideoDecoder decoder = state.audioHolder;
    if (decoder != null) {
      decoder.setState(VideoDecoder.DecoderState.INIT);
    }
  }

  @Override public void onSurfaceReleased() {
  }


  public interface RenderListener {
  }
}
