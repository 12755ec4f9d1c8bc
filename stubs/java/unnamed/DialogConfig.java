package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DialogConfig), used by MovieAdResponse.
 */
public class DialogConfig {
}
