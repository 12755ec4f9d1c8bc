package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioState), used by MetadataPreparedCallback, VideoStateHandler.
 */
public enum AudioState {
    INIT_DISABLED, INIT_ENABLED, INIT_SOUND_TRACK_LESS, PLAYING_DISABLED, PLAYING_SOUND_TRACK_LESS, PREPARING_ENABLED;
}
