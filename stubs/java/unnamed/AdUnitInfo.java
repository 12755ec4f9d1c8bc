package unnamed;

/**
 * Stand-in for the Five ad SDK's creative identity (app, channel, group, item, revision): the
 * keys its caches and beacons are filed under.
 */
public class AdUnitInfo {
    public String app;
    public String appVersion;
    public int channel;
    public long groupId;
    public long itemId;
    public int revision;
    public int creative;
    public int version;
    public int kind;
    public int campaignId;
    public int creativeId;

    /** The creative id string used in log lines. */
    public String getCcid() {
        return app + "-" + channel + "-" + groupId + "-" + itemId + "-" + revision;
    }
}
