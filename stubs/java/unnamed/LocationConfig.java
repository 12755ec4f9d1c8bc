// Stand-in for i-mobile's location setting (how old a last known location may be), which the code
// names unnamed.LocationConfig.
package unnamed;

public class LocationConfig {
    /** Milliseconds: ten minutes. */
    public static long maxLocationAge = 10 * 60 * 1000;
}
