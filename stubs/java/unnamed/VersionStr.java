package unnamed;

/**
 * Stand-in for the Five ad SDK's version triple (major.minor.patch) of an ad's placement format.
 */
public class VersionStr {
    public int major;
    public int minor;
    public int patch;
}
