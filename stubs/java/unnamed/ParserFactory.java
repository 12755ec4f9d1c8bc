package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ParserFactory), used by AdCheckTask, AdRequestManager.
 */
public class ParserFactory {
    public PlacementData parse(String a0) { return null; }
}
