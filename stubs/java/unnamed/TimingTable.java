package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TimingTable), used by TrackReader.
 */
public class TimingTable {
}
