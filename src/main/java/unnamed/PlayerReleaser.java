/*
 * Releases a video player's resources when given its player state, and reports any failure as a
 * detailed error. It resets the state to INIT, stops the audio animator, and resets and drops the
 * relay and decoder holders. It then releases the source player, empties and disables the audio
 * and video queues and resets the renderer. Any Throwable thrown on the way is wrapped and posted
 * to the controller's main handler, so the release never throws to its caller.
 */
package unnamed;

import java.util.Objects;

public class PlayerReleaser implements Callback {
    public static void releaseAll() { } // stand-in member
  public final VideoPlayerController controller;

  @Override
  public void accept(Object o) {
    PlayerState state = (PlayerState) o;
    VideoPlayerController controller = this.controller;
    Objects.requireNonNull(controller);
    try {
      // The phase is set to INIT first, so the state reads as reset even if a later step throws.
      state.phase = PlayerState.PlayerPhase.INIT;
      controller.stopAudioAnimator(state);

      Objects.requireNonNull(controller.audioController);
      int ordinal = state.soundTrackMode.ordinal();
      // only these sound track modes hold a relay that has to be reset
      if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6) {
        // For sound track modes at ordinals 2 to 6, the relay is set to INIT, dropped, and the
        // mode becomes INIT_SOUND_TRACK_LESS.
        state.videoHolder.transitionTo(CodecOutputRelay.State.INIT);
        state.videoHolder = null;
        state.soundTrackMode = PlayerState.SoundTrackMode.INIT_SOUND_TRACK_LESS;
      }
      Objects.requireNonNull(controller.videoController);

      // The audio holder may be null, and then its decoder reset is skipped.
      if (state.audioHolder != null) {
        state.audioHolder.setState(VideoDecoder.DecoderState.INIT);
        state.audioHolder = null;
      }
      ((SourcePlayerImpl) controller.sourcePlayer).release();
      // Both queues lose their buffers and timing and are disabled, and the video queue also
      // zeroes its start and offset times.
      controller.audioQueue.buffers.clear();
      controller.audioQueue.bufferInfos.clear();
      controller.audioQueue.enabled = false;
      controller.audioQueue.lastTimeUs = 0L;

      controller.videoQueue.buffers.clear();
      controller.videoQueue.bufferInfos.clear();
      controller.videoQueue.startTimeUs = 0L;
      controller.videoQueue.lastTimeUs = 0L;
      controller.videoQueue.enabled = false;
      controller.videoQueue.offsetTimeUs = 0L;
      controller.videoRenderer.reset();
    } catch (Throwable error) {
      // The error is posted through the main handler rather than thrown, so the failure is
      // reported outside this callback.
      DetailedError detailedError = new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_RELEASE_FAILED, (String)null, error);
      controller.mainHandler.post(new PostErrorRunnable(controller, detailedError));
    }

  }

  public PlayerReleaser(VideoPlayerController controller) {
    this.controller = controller;
  }
}
