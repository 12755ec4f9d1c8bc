package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TrackFormatSource), used by MediaFormatSource.
 */
public interface TrackFormatSource {
}
