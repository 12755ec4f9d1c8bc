package unnamed;

import android.content.Context;

/**
 * Stand-in for a missing internal of the Five ad SDK (SplitImageView), used by MovieElementView.
 */
public class SplitImageView {
    public Context context;
    public ImageLoader viewFactory;
    public VideoConfig videoConfig;
    public SplitImageView(Context context, ImageLoader viewFactory, VideoConfig videoConfig) {
        this.context = context;
        this.viewFactory = viewFactory;
        this.videoConfig = videoConfig;
    }
}
