package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Settings for one ad placement; forced defaults to false.
 */
public class AdConfig {
    public boolean skipOcclusion; // stand-in member
    @NonNull
    public Boolean enabled;

    @NonNull
    public OrientationMode adUnit;

    @Nullable
    public ConfigEntry configEntry;

    @NonNull
    public Creative creative;

    /**
     * Optional second creative, alongside the required one.
     */
    @Nullable
    public Creative secondaryCreative;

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
