package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Phase), used by MetadataPreparedCallback, VideoPlayerController.
 */
public enum Phase {
    FIRST_FRAME_RENDERING, RECEIVED_METADATA, WAITING_METADATA;
}
