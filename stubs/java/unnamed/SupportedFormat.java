package unnamed;

/**
 * Stand-in for the Five ad SDK's media format the device supports, sent with ad requests by key.
 */
public class SupportedFormat {
    public final String key;

    public SupportedFormat(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
