package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FilterMode), used by SheetFilter.
 */
public enum FilterMode {
    UNSPECIFIED;
    public Object value;
}
