package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VersionStr), used by ErrorReportTask.
 */
public class VersionStr {
}
