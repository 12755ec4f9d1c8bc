/*
 * Adapts a WeakAdHolder to the MediaDownloadListener callbacks. It answers config, liveness,
 * readability and buffering queries from the held ad and ignores start, data, completion and
 * progress events.
 */
package unnamed;

import androidx.annotation.NonNull;

public class MovieCacheDelegate implements MediaDownloadListener
{
    @NonNull
    public WeakAdHolder cache;

    public MovieCacheDelegate(@NonNull WeakAdHolder cache)
    {
        this.cache = cache;
    }

    @NonNull
    @Override
    public PlaybackState getConfig()
    {
        return cache.config;
    }

    @Override
    public boolean isAlive()
    {
        return cache.isAlive();
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onData(byte[] data, int offset, int length, int total)
    {

    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onProgress(int index, boolean playing, @NonNull WrappedSource dataManager, boolean destroyed)
    {

    }

    /**
     * A dead holder or a missing ad makes nothing readable. For a partial-cache movie, only
     * positions below the companion threshold are readable: with a threshold of 500, position 499
     * is true and 500 is false. Any other live ad is readable at every position.
     */
    @Override
    public boolean isReadableAt(int position)
    {
        MovieAdResponse request = cache.getAd();

        if (request == null || !cache.isAlive()) {
            return false;
        }

        if (request.isPartialCachePlayerMovie())
        {
            return position < request.companionSetting.threshold;
        }

        return true;
    }

    /**
     * Buffering is reported only for a live ad that is not a partial-cache movie.
     */
    @Override
    public boolean isBuffering()
    {
        MovieAdResponse request = cache.getAd();

        if (request == null || !cache.isAlive()) {
            return false;
        }

        return !request.isPartialCachePlayerMovie();
    }
}
