// Stand-in for Unity Ads' metadata of one AdMob ad it loads (ScarAdMetadata), which the code names
// unnamed.AdSettings.
package unnamed;

public class AdSettings {
    public final String adId;
    public final String id;
    public final String adUnitId;
    public final String adUnit;

    public AdSettings(String adId, String id, String adUnitId, String adUnit) {
        this.adId = adId;
        this.id = id;
        this.adUnitId = adUnitId;
        this.adUnit = adUnit;
    }
}
