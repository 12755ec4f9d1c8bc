package unnamed;

/**
 * Stand-in for the Five ad SDK's event queue interface, implemented by TaskExecutor and
 * SerialEventQueue.
 */
public interface EventQueue {
}
