/*
 * Banner settings whose constructor turns missing optional values into defaults: CENTER alignment,
 * shown initially, not auto-hidden. Width and height keep whatever is passed, null included.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBannerConfig {
    @NonNull public final String appName;
    @NonNull public final String appId;
    @NonNull public final String appVersion;
    @NonNull public final Alignment alignment;
    public final boolean showInitially;
    public final boolean autoHide;
    @Nullable public final Integer width;
    @Nullable public final Integer height;

    public AppBannerConfig(@NonNull String appName, @NonNull String appId, @NonNull String appVersion, @Nullable Alignment alignment, @Nullable Boolean showInitially, @Nullable Boolean autoHide, @Nullable Integer width, @Nullable Integer height) {
        this.appName = appName;
        this.appId = appId;
        this.appVersion = appVersion;
        if(alignment != null)
            this.alignment = alignment;
        else
            this.alignment = Alignment.CENTER;

        // A null Boolean means the default: passing null for both flags gives showInitially true
        // and autoHide false, while an explicit Boolean.FALSE is kept as false.
        this.showInitially = showInitially != null ? showInitially : true;
        this.autoHide = autoHide != null ? autoHide : false;
        this.width = width;
        this.height = height;

    }
}
