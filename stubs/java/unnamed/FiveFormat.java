package unnamed;

/**
 * Stand-in for the Five ad SDK's public FiveFormat: the ad formats an app can ask for.
 */
public enum FiveFormat {
    VIDEO_REWARD, CUSTOM_LAYOUT
}
