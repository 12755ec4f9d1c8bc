// Stand-in for the compiler's switch map over AdState in i-mobile's spot check, which the code
// names unnamed.AdStateSwitch: cases 1-3 load again (none, shown, expired), 4-5 retry after an
// error, 6 a ready ad (load again once expired), 7 a load in progress (retry when stale).
package unnamed;

public class AdStateSwitch {
    public static final int[] ordinals = new int[AdState.values().length];

    static {
        ordinals[AdState.NONE.ordinal()] = 1;
        ordinals[AdState.DISPLAYED.ordinal()] = 2;
        ordinals[AdState.EXPIRED.ordinal()] = 3;
        ordinals[AdState.ERROR.ordinal()] = 4;
        ordinals[AdState.SCRIPT_ERROR.ordinal()] = 5;
        ordinals[AdState.DISPLAYABLE.ordinal()] = 6;
        ordinals[AdState.LODING.ordinal()] = 7;
    }
}
