package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SplitImageView), used by MovieElementView.
 */
public class SplitImageView {
    public Context context;
    public ViewFactory viewFactory;
    public VideoConfig videoConfig;
    public SplitImageView(Context context, ViewFactory viewFactory, VideoConfig videoConfig) {
        this.context = context;
        this.viewFactory = viewFactory;
        this.videoConfig = videoConfig;
    }
}
