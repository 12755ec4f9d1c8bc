package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (EventLogger), used by AdController2, AdRequestManager, TaskExecutor.
 */
public class EventLogger {
}
