package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Tracker), used by EmptyTracker, ErrorReportTask.
 */
public interface Tracker {
}
