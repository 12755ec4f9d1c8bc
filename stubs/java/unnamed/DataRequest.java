package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DataRequest), used by MovieCachePrepareHandler.
 */
public class DataRequest {
}
