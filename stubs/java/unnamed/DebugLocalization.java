package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DebugLocalization), used by ErrorReportTask.
 */
public class DebugLocalization {
}
