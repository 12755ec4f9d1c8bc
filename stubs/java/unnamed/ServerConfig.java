package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ServerConfig), used by AdRequestManager.
 */
public class ServerConfig {
}
