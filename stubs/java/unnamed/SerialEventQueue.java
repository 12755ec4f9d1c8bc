package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SerialEventQueue), used by AdRequestManager.
 */
public class SerialEventQueue {
}
