package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewabilityData), used by AdController, ImpressionListener, MovieAdResponse.
 */
public class ViewabilityData {
}
