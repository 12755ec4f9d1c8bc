package unnamed;

/**
 * Stand-in for the Five ad SDK's beacon event (what happened, to which ad, when), used by AdController, AdController2, AdRequestManager, ImpressionListener….
 */
public class ImpressionEvent {
    public final AdInstance ad;
    public final AdRequest2 request;
    public final VideoEventType type;
    public final ScreenMode screenMode;
    public final boolean soundEnabled;
    public final long time;
    public final double exposure;
    public ImpressionEvent(AdInstance ad, AdRequest2 request, VideoEventType type, ScreenMode screenMode, boolean soundEnabled, long time, double exposure) {
        this.ad = ad;
        this.request = request;
        this.type = type;
        this.screenMode = screenMode;
        this.soundEnabled = soundEnabled;
        this.time = time;
        this.exposure = exposure;
    }
    public Object videoData;
    public Object event;
    public Object sent;
    public Object videoInfo;
    public Object byPlayer;
    public Object extras;
}
