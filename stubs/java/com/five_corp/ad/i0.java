package com.five_corp.ad;

import unnamed.AdRequester;
import unnamed.AdStorage;
import unnamed.AnalyticsReporter;
import unnamed.BatchScheduler;
import unnamed.EventLogger;
import unnamed.LocalCacheFileManager;
import unnamed.MovieCacheDownloader;
import unnamed.UrlBuilder;
import unnamed.ThreadPool;
import unnamed.SoundSettings;
import unnamed.ValueHolder;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.ImageLoader;

/**
 * Stand-in for the Five ad SDK's core (com.five_corp.ad.i0): the shared services each ad view
 * takes from it.
 */
public class i0 extends ViewDependencies {
    public ImageLoader A;
    public ThreadPool B;
    public AnalyticsReporter a_3;
    public UrlBuilder c;
    public AdStorage j;
    public AdRequester p_2;
    public LocalCacheFileManager s;
    public ValueHolder u;
    public EventLogger v;
    public BatchScheduler w;
    public MovieCacheDownloader z;
    public final AppConfig appConfig = new AppConfig();
    public final AtomicReference<SoundSettings> userConfigRef = new AtomicReference<>();

    /** The app's Five settings the SDK was started with. */
    public static class AppConfig {
        public String applicationId = "";
    }

    /** Called when the network comes back; the stand-in has nothing to resume. */
    public static void b(i0 core) {
    }
}
