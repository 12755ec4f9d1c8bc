package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BeaconSender), used by AdController2.
 */
public class BeaconSender {
    public Object flush() { return null; }
    public Object send(ImpressionEvent a0) { return null; }
}
