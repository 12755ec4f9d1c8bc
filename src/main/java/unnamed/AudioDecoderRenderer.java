/*
 * Starts audio decoding for a player from a target timestamp. startDecoding first moves queued
 * samples at or after the timestamp back to the pending queue and restarts the frame timer from
 * the earliest pending time. Only when the codec relay is in INIT does it create a MediaCodec for
 * the stored format, wrap it according to API level, and start an AudioTrackPlayer whose setup
 * runs on its own HandlerThread. A failure to create the codec is reported as a DetailedError
 * posted to the controller's main handler. updateInitState maps a player's sound track mode back
 * to an initial mode.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

@TargetApi(16)
public class AudioDecoderRenderer implements CodecOutputRelay.Owner {
   @NonNull
   public final Handler handler;
   @NonNull
   public final PlayerState player;
   @NonNull
   public final AudioDecoderRenderer.ErrorListener listener;

   /**
    * Switches on ordinal(), so reordering the SoundTrackMode constants changes which case runs.
    * Ordinals 3 and 4 also move the relay to INIT, the state startDecoding requires before it
    * creates a codec. Unlisted ordinals leave the mode as it is.
    */
   public void updateInitState(PlayerState player) {
      switch(player.soundTrackMode.ordinal()) {
      case 1:
         player.soundTrackMode = PlayerState.SoundTrackMode.INIT_SOUND_TRACK_LESS;
         break;
      case 3:
      case 4:
         player.videoHolder.transitionTo(CodecOutputRelay.State.INIT);
         player.soundTrackMode = PlayerState.SoundTrackMode.INIT_ENABLED;
         break;
      case 6:
         player.soundTrackMode = PlayerState.SoundTrackMode.INIT_DISABLED;
         break;
      default:
         break;
      }

   }

   public final void startDecoding(@NonNull PlayerState player) {
      TaskQueue audio = player.videoSource;
      long targetTime = player.timestamp;

      // pollLast with addFirst keeps the order. With active times 100, 200, 300 and target 150,
      // 300 and then 200 move to the front of pending, and 100 stops the loop.
      while(!audio.active.isEmpty() && targetTime <= audio.active.peekLast().time) {
         audio.pending.addFirst(audio.active.pollLast());
      }

      // Entries earlier than the target are discarded. The start time becomes the first pending
      // time (200 in that example), or the target when pending is empty.
      audio.active.clear();
      targetTime = audio.pending.isEmpty() ? targetTime : audio.pending.peekFirst().time;
      FrameTimer spectrum = player.sizeInfo;
      spectrum.running = true;
      spectrum.startTime = targetTime;
      spectrum.lastTime = 0L;
      spectrum.enabled = true;
      CodecOutputRelay holder = player.videoHolder;
      // In any other state only the timer is reset, and no codec is made.
      if (holder.state == CodecOutputRelay.State.INIT) {
         holder.state = CodecOutputRelay.State.PREPARING;
         holder.seekThresholdUs = 0L;
         holder.pendingEvents.clear();
         String mime = holder.format.getString("mime");

         MediaCodec codec;
         try {
            codec = MediaCodec.createDecoderByType(mime);
         } catch (IOException exception) {
            CodecOutputRelay.Owner owner = holder.ownerRef;

            DetailedError detailed = new DetailedError(
                DetailedErrorCode.AUDIO_SAMPLE_BUFFER_RENDERER_ERROR_MEDIA_CODEC_CREATE_FAILED,
                null,
                exception
            );

            // Assumes the relay's owner is an AudioDecoderRenderer whose listener is a
            // VideoPlayerController; anything else throws ClassCastException here.
            VideoPlayerController controller = (VideoPlayerController) ((AudioDecoderRenderer)owner).listener;

            PostErrorRunnable runnable = new PostErrorRunnable(controller, detailed);

            controller.mainHandler.post(runnable);
            return;
         }

         MediaCodecWrapper wrapper;
         // API 21 and above use AsyncMediaCodecWrapper, and older versions use MediaCodecAdapter.
         // Both are given the relay and its looper.
         if (Build.VERSION.SDK_INT >= 21) {
            wrapper = new AsyncMediaCodecWrapper(codec, holder, holder.looper);
         } else {
            wrapper = new MediaCodecAdapter(codec, holder, holder.looper);
         }

         holder.player = wrapper;
         wrapper.configure(holder.format, null);
         AudioTrackPlayer trackPlayer = new AudioTrackPlayer(holder);
         holder.owner = trackPlayer;
         MediaFormat format = holder.format;
         // A new player is expected to be in INIT. Its handler thread is started before the state
         // becomes PLAYING, and the init task runs on that thread with the relay's format.
         if (trackPlayer.state == AudioTrackPlayer.PlayerState.INIT) {
            trackPlayer.handlerThread = new HandlerThread(trackPlayer.tag);
            trackPlayer.handlerThread.start();
            trackPlayer.handler = new Handler(trackPlayer.handlerThread.getLooper());
            trackPlayer.state = AudioTrackPlayer.PlayerState.PLAYING;
            trackPlayer.handler.post(new AudioTrackInitTask(trackPlayer, format));
         }

      }
   }

   public AudioDecoderRenderer(@NonNull Looper looper, @NonNull PlayerState player, @NonNull ErrorListener listener) {
      this.handler = new Handler(looper);
      this.player = player;
      this.listener = listener;
   }

   public interface ErrorListener {
      void onAudioPlayerReady();
   }
}
