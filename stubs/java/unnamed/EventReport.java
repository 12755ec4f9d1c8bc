package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (EventReport), used by FetchTaskRunner.
 */
public class EventReport {
}
