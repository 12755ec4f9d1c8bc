package unnamed;

import java.util.EnumSet;

/**
 * Stand-in for the Five ad SDK's public FiveConfig: the app id, the ad formats the app uses and
 * the test-mode flag, passed to FiveInitializer.
 */
public class FiveConfig {
    public final String appId;
    public EnumSet<FiveFormat> formats = EnumSet.noneOf(FiveFormat.class);
    public boolean testMode = false;

    public FiveConfig(String appId) {
        this.appId = appId;
    }
}
