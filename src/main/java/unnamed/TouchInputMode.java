/*
 * Declares the constants TOUCHDOWN, TAP and TAP_AND_FLICK, whose ordinals follow declaration order
 * from 0 to 2.
 */
package unnamed;

public enum TouchInputMode {
    TOUCHDOWN,
    TAP,
    TAP_AND_FLICK;

    TouchInputMode() {
    }
}
