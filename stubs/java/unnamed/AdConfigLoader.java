// Stand-in for the loader i-mobile hands an interstitial ad when it shows it, which the code names
// unnamed.AdConfigLoader; nothing is called on it.
package unnamed;

public class AdConfigLoader {
}
