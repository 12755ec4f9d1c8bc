package unnamed;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The app-wide inflation pipeline: ViewPump with the interceptors added here, which every
 * ViewPumpContextWrapper then runs on each inflated view.
 */
public final class InflationPipeline {
    private InflationPipeline() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the global instance that later inflations use. Views inflated earlier are not affected.
     */
    public static void setInstance(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }

    public static final class Builder {
        private final ViewPump.Builder builder = ViewPump.builder();

        public Builder addInterceptor(Interceptor interceptor) {
            // Interceptors run in the order they are added.
            builder.addInterceptor(interceptor);
            return this;
        }

        public ViewPump build() {
            return builder.build();
        }
    }
}
