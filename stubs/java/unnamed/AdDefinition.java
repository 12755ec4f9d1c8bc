package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdDefinition), used by VideoAdView.
 */
public class AdDefinition {
    public int priority;
    public static class SessionStart {
        public static Object OnLoad;
        public static Object Impression;
        public static class Impression {
        }
        public static class OnLoad {
        }
    }
    public static class TrackingConfig {
        public Object sessionStart;
    }
    public static class VerificationSettings {
        public AdDefinition.TrackingConfig config;
    }
}
