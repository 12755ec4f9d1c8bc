/*
 * When run, passes its controller and ad instance to AdController.startMoatTracking, with
 * execution wrapped by SafeRunnable2.
 */
package unnamed;

public class InvokeTask extends SafeRunnable2 {
    public final AdController owner;
    public final AdInstance mAdInstance;

    public InvokeTask(AdController owner, AdInstance adInstance) {
        this.owner = owner;
        mAdInstance = adInstance;
    }

    @Override
    public void execute() throws Exception {
        AdController.startMoatTracking(owner, mAdInstance);
    }
}
