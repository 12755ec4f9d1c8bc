/*
 * Holds mutable playback state for a player with separate video and audio paths. The two task
 * queues are fixed at construction. The phase, sound-track mode, optional decoder and relay
 * holders, timestamp and FrameTimer change over time. There is no behavior here; the enums start
 * at INIT and INIT_SOUND_TRACK_LESS.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerState {

    public enum PlayerPhase {
        INIT,
        WAITING_METADATA,
        FIRST_FRAME_RENDERING,
        PAUSE, //一時停止
        VIDEO_PREPARING, //再生前の準備中
        AUDIO_PREPARING, //再生前の準備中
        PLAYING, //再生中
        COMPLETE,
        STALL, //バッファリング
        STALL_PAUSE, //バッファリングの制御による一時停止
    }

    /**
     * The modes form three groups: without a sound track, enabled and disabled. Each group has its
     * own init and playing values, and only the enabled group has a preparing step.
     */
    public enum SoundTrackMode {
        INIT_SOUND_TRACK_LESS, //SoundTrackLessで作成時
        PLAYING_SOUND_TRACK_LESS, //SoundTrackLessのもの

        INIT_ENABLED, //SoundTrack有効
        PREPARING_ENABLED, //同上
        PLAYING_ENABLED, //同上

        INIT_DISABLED, //SoundTrack無効
        PLAYING_DISABLED, //同上
    }

    @NonNull
    public final TaskQueue videoSource;
    @NonNull
    public final TaskQueue viewport;
    @NonNull
    public SoundTrackMode soundTrackMode = SoundTrackMode.INIT_SOUND_TRACK_LESS;
    /**
     * Both holders start null and are assigned outside this class.
     */
    @Nullable
    public VideoDecoder audioHolder;
    @Nullable
    public CodecOutputRelay videoHolder;

    @NonNull
    public PlayerPhase phase = PlayerPhase.INIT;


    public boolean soundTrackEnabled;
    public long timestamp;
    @NonNull
    public FrameTimer sizeInfo = new FrameTimer();


    public PlayerState(@NonNull TaskQueue videoSource, @NonNull TaskQueue viewport) {
        this.videoSource = videoSource;
        this.viewport = viewport;
    }
}
