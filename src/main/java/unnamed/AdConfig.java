/*
 * Mutable settings bundle for one ad. It holds on/off flags, an orientation mode, a primary and an
 * optional secondary creative, and up to three optional cache keys. It also holds component sets,
 * banner and fullscreen data and placement options. Raw config text, a cache byte limit and a slot
 * list sit alongside these.
 */
package unnamed;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdConfig {
    /**
     * Starts as "{}", the text of an empty JSON object, until real config text is assigned.
     */
    public String rawConfig = "{}"; // stand-in member
    public int cacheLimitBytes; // stand-in member
    public List<SlotConfig> slots; // stand-in member
    public boolean soundEnabledByDefault = true; // stand-in member
    public boolean skipOcclusion; // stand-in member
    @NonNull
    public Boolean enabled;

    @NonNull
    public OrientationMode adUnit;

    @Nullable
    public ConfigEntry configEntry;

    @NonNull
    public Creative creative;

    @Nullable
    public Creative secondaryCreative;

    /**
     * forced starts as FALSE and soundEnabledByDefault starts as true, so both have a value before
     * any config is applied.
     */
    @NonNull
    public Boolean forced = Boolean.FALSE;

    @Nullable
    public CacheKey cacheKey;

    @Nullable
    public CacheKey secondaryKey;

    @Nullable
    public CacheKey tertiaryKey;

    @Nullable
    public AdComponents adComponents;

    @Nullable
    public CacheComponents components;

    @Nullable
    public BannerAdData bidData;

    @Nullable
    public FullscreenAdData trackingUrls;

    @Nullable
    public PlacementOptions placementOptions;
}
