package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioDecoder), used by MetadataPreparedCallback.
 */
public class AudioDecoder {
}
