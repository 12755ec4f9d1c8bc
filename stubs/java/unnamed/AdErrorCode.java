// Stand-in for Unity Ads' AdMob error kinds, which the code names unnamed.AdErrorCode.
package unnamed;

public enum AdErrorCode {
    INTERNAL_LOAD_ERROR, INTERNAL_SHOW_ERROR
}
