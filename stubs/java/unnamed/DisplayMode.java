// Stand-in for i-mobile's spot display kinds, which the code names unnamed.DisplayMode.
package unnamed;

public enum DisplayMode {
    INLINE, INTERSTITIAL, WALL
}
