package unnamed;

/**
 * Stand-in for the Five ad SDK's track format source, the reader a media track buffer holds (a
 * kind of ListPairHolder).
 */
public interface TrackFormatSource extends ListPairHolder {
}
