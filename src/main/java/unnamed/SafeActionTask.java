/*
 * Runs a throwing action and logs whatever it throws through ErrorLogger, so no exception leaves
 * execute.
 */
package unnamed;

public final class SafeActionTask extends SafeRunnable2 {
    public final MoatTracker.ThrowingRunnable action;
    public final String label;

    public SafeActionTask(MoatTracker.ThrowingRunnable action, String label) {
        this.action = action;
        this.label = label;
    }

    @Override
    public void execute() {
        try {
            // LoadException and all other throwables are logged the same way.
            action.run();
        } catch (LoadException e) {
            ErrorLogger.log(e);
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }
}
