package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VersionInfo), used by ErrorReportTask.
 */
public class VersionInfo {
    public VersionStr getVersion() { return null; }
}
