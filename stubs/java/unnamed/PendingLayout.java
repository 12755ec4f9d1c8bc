package unnamed;

/**
 * Stand-in for the Five ad SDK's pending custom-layout change a tap outside every element
 * applies; the stand-in has none to apply.
 */
public class PendingLayout {
    public void apply() {
    }
}
