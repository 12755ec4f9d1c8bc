package unnamed;

import com.five_corp.ad.i0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Five ad SDK's process-wide holder of its core, set by FiveInitializer.
 */
public class AdSdkHolder {
    public static AdSdkHolder instance;

    public final FiveConfig config;
    public final i0 core;
    public final AtomicReference<MovieAdResponse.OrientationMode> soundSetting =
            new AtomicReference<>(MovieAdResponse.OrientationMode.UNSPECIFIED);

    public AdSdkHolder(FiveConfig config, i0 core) {
        this.config = config;
        this.core = core;
    }

    public static AdSdkHolder get() {
        return instance;
    }

    public static AdSdkHolder getInstance() {
        return instance;
    }
}
