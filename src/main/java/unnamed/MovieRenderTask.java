/*
 * Runnable that acts only on movie ads. It gets or creates the renderer's cache file for the ad's
 * skipSetting key and queues the video write with the callback wrapped in a WeakMediaFileCallback.
 * If queuing succeeds with a true Boolean value, it refreshes the renderer's state. A non-movie ad
 * or a failed enqueue ends the run with nothing else done.
 */
package unnamed;

/**
 * 動画の展開ライン
 */
public class MovieRenderTask implements Runnable {

    public final MovieCacheDownloader renderer;
    public final AdInstance session;
    public final MediaCallback callbacks;

    public MovieRenderTask(MovieCacheDownloader renderer, AdInstance session, MediaCallback cb) {
        this.renderer = renderer;
        this.session = session;
        this.callbacks = cb;
    }

    @Override
    public void run() {
        if (session.ad.adType != ContentType2.MOVIE) {
            return;
        }
        // 動画のキャッシュキー
        CacheKey videoKey = session.ad.skipSetting;

        // 保存先の取得
        FileSink fos = renderer.resourceCache.getOrCreateFile(videoKey);

        WeakMediaFileCallback wrappedCb = new WeakMediaFileCallback(session, callbacks);

        // 書き込み処理をキューに追加する
        Result queue = renderer.enqueue(videoKey, fos, wrappedCb);

        if (!queue.isSuccess) {
            return;
        }
        final boolean shouldReloadCache = (Boolean) queue.value;
        if(shouldReloadCache) {
            MovieCacheDownloader.refreshState(renderer);
        }
    }

}
