// Stand-in for the compiler's switch map over LoadState in i-mobile's spot check, which the code
// names unnamed.LoadStateSwitch: START is case 1 (check the ads), ERROR case 2 (retry later).
package unnamed;

public class LoadStateSwitch {
    public static final int[] ordinals = new int[LoadState.values().length];

    static {
        ordinals[LoadState.START.ordinal()] = 1;
        ordinals[LoadState.ERROR.ordinal()] = 2;
    }
}
