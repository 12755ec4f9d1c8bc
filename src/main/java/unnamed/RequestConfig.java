/*
 * Immutable description of an ad request: a CreativeType plus one nullable config slot per kind,
 * where the slot matching the type is meant to be non-null. The constructor stores all nine values
 * as given, without checking them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Configuration describing an ad request.
 */
public class RequestConfig {

    public RequestConfig(@NonNull CreativeType type,
                         @Nullable OverlayConfig bannerConfig,
                         @Nullable CacheKey nativeConfig,
                         @Nullable MovieConfig movieConfig,
                         @Nullable InterstitialConfig interstitialConfig,
                         @Nullable SlotResult rewardConfig,
                         @Nullable RequestPair videoConfig,
                         @Nullable ConfigStrings displayConfig,
                         @Nullable ImageCarousel trackingConfig) {
        this.type = type;
        this.bannerConfig = bannerConfig;
        this.nativeConfig = nativeConfig;
        this.movieConfig = movieConfig;
        this.interstitialConfig = interstitialConfig;
        this.rewardConfig = rewardConfig;
        this.videoConfig = videoConfig;
        this.displayConfig = displayConfig;
        this.trackingConfig = trackingConfig;
    }


    /**
     * Factory for the movie case. For example, forMovie(cfg) yields type MOVIE and movieConfig
     * cfg, with the other seven config slots null.
     */
    public static RequestConfig forMovie(@NonNull MovieConfig movieConfig) {
        return new RequestConfig(CreativeType.MOVIE, null, null, movieConfig,
                null, null, null, null, null);
    }

    /**
     * Ad type. The fields with the corresponding type are non-null.
     */
    @NonNull
    public final CreativeType type;

    @Nullable
    public final OverlayConfig bannerConfig;

    @Nullable
    public final CacheKey nativeConfig;

    /**
     * Movie ad configuration. Only valid if type equals MOVIE.
     */
    @Nullable
    public final MovieConfig movieConfig;

    @Nullable
    public final InterstitialConfig interstitialConfig;

    @Nullable
    public final SlotResult rewardConfig;

    @Nullable
    public final RequestPair videoConfig;

    @Nullable
    public final ConfigStrings displayConfig;

    @Nullable
    public final ImageCarousel trackingConfig;

}
