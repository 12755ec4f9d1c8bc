package unnamed;

import android.content.Context;
import android.os.Handler;

import com.five_corp.ad.i0;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Five ad SDK's public initializer: it keeps the config, wires the SDK core
 * (cache, request manager, file and image loaders) that each FiveAdView takes from AdSdkHolder,
 * starts the file and download threads and marks the SDK ready.
 */
public class FiveInitializer {
    /**
     * Only the config's app id is copied into the core here, and its format set and test-mode flag
     * are not read by this method, while the Five SDK uses the test-mode flag to ask its server
     * for test ads.
     */
    public static void initialize(Context context, FiveConfig config) {
        synchronized (MoatState2.lock) {
            if (AdSdkHolder.instance != null) {
                return;
            }
            AnalyticsReporter reporter = new AnalyticsReporter();
            DiskCacheHolder disk = new DiskCacheHolder(context.getCacheDir(), reporter);
            disk.cache.directory.mkdirs();
            CacheEntryRemover remover = new CacheEntryRemover(disk);
            LocalCacheFileManager files = new LocalCacheFileManager(remover);
            files.handlerThread.start();
            files.handler = new Handler(files.handlerThread.getLooper());
            WeakListenerRegistry pool = new WeakListenerRegistry(files);
            CampaignValidator everyAd = new CampaignValidator();
            everyAd.fileManager = files;
            AdFilter filter = new AdFilter();
            filter.activeAds = new WeakReferenceList();
            AtomicReference<SoundSettings> userConfig = new AtomicReference<>();
            AtomicReference<DetailedErrorCode> lastError = new AtomicReference<>();
            MovieCacheDownloader downloader = new MovieCacheDownloader(files, new MovieRequestCache());
            downloader.downloadThread.start();
            downloader.handler = new Handler(downloader.downloadThread.getLooper());
            AuxiliaryDownloadManager resources = new AuxiliaryDownloadManager(reporter, files, new DownloaderFactory());
            resources.downloadThread.start();
            resources.handler = new Handler(resources.downloadThread.getLooper());
            Store store = new Store();
            AdCacheManager cache = new AdCacheManager(store, files, pool, filter.activeAds, everyAd,
                    new SerialEventQueue(), userConfig, resources,
                    downloader, new RandomizedContext(filter, new Random(), lastError));
            UrlBuilder urls = new UrlBuilder();
            AdRequestManager requests = new AdRequestManager(urls, new ParserFactory(), store, cache, everyAd, userConfig,
                    new HttpClient2(), new SerialEventQueue(), new SerialEventQueue(), new CacheCleaner(remover, pool, files),
                    lastError, new EventLogger());

            i0 core = new i0();
            core.appConfig.applicationId = config.appId;
            core.A = new ImageLoader(files);
            core.a_3 = reporter;
            core.c = urls;
            core.j = cache;
            core.p_2 = requests;
            core.s = files;
            core.u = new ValueHolder(cache);
            core.v = new EventLogger();
            core.w = new BatchScheduler();
            core.z = downloader;
            core.fileManager = files;
            core.imageLoader = core.A;

            AdSdkHolder.instance = new AdSdkHolder(config, core);
            MoatState2.tracker = AdSdkHolder.instance;
        }
    }
}
