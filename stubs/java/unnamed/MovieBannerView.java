package unnamed;

import android.content.Context;

/**
 * Stand-in for the Five ad SDK's movie creative view, which AdController builds for a movie ad.
 * The SDK's own VideoAdView (and its MP4/MediaCodec player) stays out of the build for now; this
 * stand-in is an empty view of the ad's size that is ready at once and plays nothing.
 */
public class MovieBannerView extends BannerView {
    public boolean playing;
    public boolean muted;
    public boolean finished;

    public MovieBannerView(Context context, AnalyticsReporter analytics, ValueHolder resources,
                           LocalCacheFileManager fileManager, AdInstance adData, MovieCacheDownloader downloader,
                           AdController controller, boolean showOnStart, BatchScheduler tracker,
                           ImageLoader imageLoader, AdConfig config, ThreadPool threads, boolean enabled) {
        super(context, adData.ad.cacheMode, tracker, config, showOnStart);
    }

    @Override public void setMode(int mode) { }
    @Override public void setPlaying(boolean value) { playing = value; }
    @Override public void setMuted(boolean value) { muted = value; }
    @Override public boolean isReady() { return true; }
    @Override public boolean isViewable() { return getVisibility() == VISIBLE; }
    @Override public int getState() { return 0; }
    @Override public boolean isCompleted() { return finished; }
    @Override public boolean isFinished() { return finished; }
    @Override public boolean isLoaded() { return true; }
    @Override public int getPosition() { return 0; }
    @Override public int getDuration() { return 0; }
    @Override public void refresh() { }
    @Override public void start() { playing = true; }
    @Override public void stop() { playing = false; }
    @Override public void pause() { playing = false; }
    @Override public void restart() { playing = true; finished = false; }
    @Override public void close() { playing = false; finished = true; }
}
