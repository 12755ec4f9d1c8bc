package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's ad-response parser. It reads the plain answer of the ad server's
 * stand-in ("/ad" of stubs/server/WebApiServer.java): {"slots":[slot ids],"ads":[{"id","image",
 * "width","height","layout"}]}. Each slot takes custom-layout ads; each ad is one image that every
 * listed slot may show, in the given layout. Its slots need no ad check, so the ad check's caller,
 * which takes the answer as PlacementData, is never given one.
 */
public class ParserFactory {
    @SuppressWarnings("unchecked")
    public <T> T parse(String content) throws JSONException, AdException {
        JSONObject root = new JSONObject(content);
        AdContainer3 result = new AdContainer3();
        result.config = new AdConfig();
        result.config.rawConfig = content;
        result.config.cacheLimitBytes = Integer.MAX_VALUE;
        result.config.slots = new ArrayList<>();
        List<MovieAdResponse.ResourceInfo> slotLayouts = new ArrayList<>();
        JSONArray slots = root.getJSONArray("slots");
        for (int i = 0; i < slots.length(); i++) {
            SlotConfig slot = new SlotConfig();
            slot.slotId = slots.getString(i);
            slot.adTypes.add(AdType.CUSTOM_LAYOUT);
            result.config.slots.add(slot);
            slotLayouts.add(new MovieAdResponse.ResourceInfo(slot.slotId, 1));
        }
        result.items = new ArrayList<>();
        JSONArray ads = root.getJSONArray("ads");
        for (int i = 0; i < ads.length(); i++) {
            JSONObject json = ads.getJSONObject(i);
            AdUnitInfo unit = new AdUnitInfo();
            unit.app = json.getString("id");
            CacheKey image = CacheKey.of(json.getString("image"));
            MovieAdResponse.MovieSettings layout = new MovieAdResponse.MovieSettings();
            layout.id = 1;
            layout.customLayout = json.getString("layout");
            MovieAdResponse ad = new MovieAdResponse(unit.app, ContentType2.IMAGE, "", System.currentTimeMillis(), unit,
                    null, ForcedViewType.UNTIL_IMPRESSION, 0L, null, new VideoSize(json.getInt("width"), json.getInt("height")), 1,
                    CachePlayerType.FULL_CACHE_PLAYER, null, RedirectType.NONE, null, null, null, 0, image, null, null,
                    null, null, null, slotLayouts, Collections.singletonList(layout), null, 1.0, new ViewTracking(),
                    new ViewTracking(), null, null, null, Collections.singletonList(image));
            ad.rawJson = json.toString();
            ad.cacheKey = unit.app;
            ad.maxConcurrent = Integer.MAX_VALUE;
            ad.expireTime = Long.MAX_VALUE;
            ad.impressionTracking = new TrackingSpec();
            ad.impressionTracking.condition = new LocationFix(ViewType.REAL, ProgressMode.ACCUMULATION, 0, 0.5);
            ad.viewTracking = ad.impressionTracking;
            result.items.add(ad);
        }
        return (T) result;
    }
}
