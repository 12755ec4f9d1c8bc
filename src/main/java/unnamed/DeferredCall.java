/*
 * A SafeRunnable2 task that, when executed, passes its stored BannerView to its stored
 * AdController's attachCreative.
 */
package unnamed;

public class DeferredCall extends SafeRunnable2 {
    public final AdController target;
    public final BannerView argument;

    public DeferredCall(AdController target, BannerView argument) {
        this.target = target;
        this.argument = argument;
    }
    @Override
    public void execute() {
        target.attachCreative(argument);
    }
}
