package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Category), used by ErrorReportTask.
 */
public class Category {
    public int ordinal() { return 0; }
}
