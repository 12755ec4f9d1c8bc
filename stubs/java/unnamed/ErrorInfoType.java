package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ErrorInfoType), used by ResultDeliveryRunnable.
 */
public class ErrorInfoType {
}
