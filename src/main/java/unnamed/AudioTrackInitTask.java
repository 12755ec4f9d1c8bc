/*
 * Rebuilds the owner's AudioTrack for a decoded stream format and starts it, doing nothing unless
 * the owner's state is PLAYING. It first runs stopAndRelease on the owner. It then derives the
 * encoding, channel mask and sample rate from the MediaFormat, asks AudioTrack for the minimum
 * buffer size and builds a streaming track of exactly that size. Each failing step passes a
 * DetailedError to AudioTrackPlayer.setErrorState and ends the run, so at most one error is
 * reported per run and later steps are skipped.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.Build;

public class AudioTrackInitTask implements Runnable {
  public final MediaFormat format;
  public final AudioTrackPlayer owner;

  public AudioTrackInitTask(AudioTrackPlayer player, MediaFormat format) {
    this.owner = player;
    this.format = format;
  }

  /**
   * Maps counts above two to output masks: 3 gives stereo plus front center, and 7 gives 5.1 plus
   * back center. The caller handles 1 and 2 itself. Any other count, such as 0 or 9, yields
   * CHANNEL_INVALID, which leaves the minimum-buffer query below to report a bad value.
   */
  private static int channelMaskFor(int channelCount) {
    switch (channelCount) {
      case 3:
        return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
      case 4:
        return AudioFormat.CHANNEL_OUT_QUAD;
      case 5:
        return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
      case 6:
        return AudioFormat.CHANNEL_OUT_5POINT1;
      case 7:
        return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
      case 8:
        return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
      default:
        return AudioFormat.CHANNEL_INVALID;
    }
  }

  @Override
  public void run() {
    if (this.owner.state != AudioTrackPlayer.PlayerState.PLAYING) {
      return;
    }

    // Runs before any new track is built, so the owner's previous track is handled even when a
    // later step fails.
    AudioTrackPlayer.stopAndRelease(this.owner);

    // Calculate format parameters and get min buffer size.
    int encoding;
    int minBufferSize;
    if (Build.VERSION.SDK_INT < 24 || !this.format.containsKey("pcm-encoding")) {
      // 16-bit PCM is used before API 24 or when the format gives no encoding.
      encoding = AudioFormat.ENCODING_PCM_16BIT;
    } else {
      encoding = this.format.getInteger("pcm-encoding");
    }
    int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    // channel-count and sample-rate must be present: unlike pcm-encoding they get no containsKey
    // check, and getInteger throws on a missing key.
    int channelCount = this.format.getInteger("channel-count");
    if (channelCount != 1) {
      if (channelCount != 2) {
        channelConfig = channelMaskFor(channelCount);
      } else {
        channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
      }
    }
    int sampleRate = this.format.getInteger("sample-rate");
    // The minimum buffer size in bytes also doubles as the error code.
    minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);

    // Check for error.
    if (minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
      AudioTrackPlayer.setErrorState(
              this.owner,
              new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_GET_MIN_BUFFER_SIZE_ERROR_BAD_VALUE));
      return;
    } else if(minBufferSize == AudioTrack.ERROR) {
      AudioTrackPlayer.setErrorState(
              this.owner,
              new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_GET_MIN_BUFFER_SIZE_ERROR));
      return;
    }


    // Instantiate AudioTrack instance.
    try {
      // The buffer is exactly the minimum size reported above for these same parameters.
      this.owner.audioTrack =
              new AudioTrack(AudioManager.STREAM_MUSIC,
                      sampleRate,
                      channelConfig,
                      encoding,
                      minBufferSize,
                      AudioTrack.MODE_STREAM);
    } catch (Exception e) {
      AudioTrackPlayer.setErrorState(
              this.owner,
              new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_CREATE_FAILED,
                      null,
                      e));
      return;
    }

    // Set the period to the sample rate, so that we get events once a second.
    int result = this.owner.audioTrack.setPositionNotificationPeriod(sampleRate);
    if (result == AudioTrack.ERROR_INVALID_OPERATION) {
      AudioTrackPlayer.setErrorState(
              this.owner,
              new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_SET_POSITION_NOTIFICATION_PERIOD_ERROR_INVALID_OPERATION));
      return;
    }
    // AudioTrackPlayer.noOpListener receives the position callbacks configured by the period
    // above.
    this.owner.audioTrack.setPlaybackPositionUpdateListener(AudioTrackPlayer.noOpListener);
    try {
      this.owner.audioTrack.play();
    } catch (Exception e) {
      AudioTrackPlayer.setErrorState(owner,
              new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_PLAY_FAILED, null, e));
    }
  }
}
