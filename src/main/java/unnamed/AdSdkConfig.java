package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the input of a single AdSDK
 */
public class AdSdkConfig {

    /**
     * The provider argument is accepted but not stored; only the name is kept.
     */
    public AdSdkConfig(@NonNull Provider _provider, @NonNull String _sdkName) {
        this.sdkName = _sdkName;
    }

    @NonNull
    public final String sdkName;

    /**
     * Different sdk providers.
     */
    public enum Provider {
        GOOGLE_MOBILE_ADS("google-mobile-ads"),
        MOPUB("mopub");

        /**
         * Short name of the sdk
         */
        @Nullable
        public final String sdkName;

        /**
         * The short name may be null, although both constants supply one.
         */
        Provider(@Nullable String _sdkName) {
            this.sdkName = _sdkName;
        }
    }
}
