package unnamed;

/**
 * Stand-in for the Five ad SDK's public initialization state: initialized once FiveInitializer
 * has set up the SDK core for this process.
 */
public class FiveState {
    public static boolean isInitialized() {
        return AdSdkHolder.instance != null;
    }
}
