/*
 * Runnable task that, when executed, calls AdController.startMoatTracking with the controller and
 * ad instance it was built with.
 */
package unnamed;

public class ResolveTask extends SafeRunnable2 {
    public final AdController owner;
    public final AdInstance target;

    public ResolveTask(AdController owner, AdInstance target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void execute() throws Exception {
        AdController.startMoatTracking(this.owner, this.target);
    }
}
