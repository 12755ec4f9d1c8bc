package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ImpressionEvent), used by AdController, AdController2, AdRequestManager, ImpressionListener….
 */
public class ImpressionEvent {
    public AdInstance adInstance;
    public AdRequest2 adRequest2;
    public VideoEventType videoEventType;
    public FullScreenPolicy fullScreenPolicy;
    public boolean booleanValue;
    public long longValue;
    public double doubleValue;
    public ImpressionEvent(AdInstance adInstance, AdRequest2 adRequest2, VideoEventType videoEventType, FullScreenPolicy fullScreenPolicy, boolean booleanValue, long longValue, double doubleValue) {
        this.adInstance = adInstance;
        this.adRequest2 = adRequest2;
        this.videoEventType = videoEventType;
        this.fullScreenPolicy = fullScreenPolicy;
        this.booleanValue = booleanValue;
        this.longValue = longValue;
        this.doubleValue = doubleValue;
    }
    public Object videoData;
    public Object event;
    public Object sent;
    public Object videoInfo;
    public Object byPlayer;
    public Object extras;
}
