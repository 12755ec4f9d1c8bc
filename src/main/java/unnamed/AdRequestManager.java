/*
 * Queues ad fetches and beacon pings on a serial task queue, where each queued request later runs
 * its performRequest. An ad request copies the cached campaigns and builds the ad endpoint URL
 * from common, device, format and cached-ad parameters. It fetches that URL, maps the HTTP outcome
 * to an error code or parses the body, and passes accepted campaigns, deletions, timestamps and
 * extras to the ad cache. After a successful cache update it removes unneeded files from disk.
 * Beacons fetch a single URL and report whether the server answered 200. The shared mutable state
 * is the initialSync flag and the lastError reference.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * 広告取得リクエストを管理するクラス。
 */
public class AdRequestManager implements AdRequester {

    public static final String TAG = AdRequester.class.toString();
    public final HttpClient2 httpClient;
    public final UrlBuilder urlBuilder;
    public final ParserFactory parser;
    public final EventQueue taskQueue;
    public final EventQueue backgroundQueue;
    public final CacheCleaner sessionSyncer;
    public final AdRequestParams eligibility;
    public final AdStorage adStore;
    public final EventLogger eventLogger;
    public final AtomicReference<SoundSettings> configRef;
    /**
     * Holds the error code of the most recent failed cache update; in this class it is only ever
     * written, by ad requests.
     */
    public final AtomicReference<DetailedErrorCode> lastError;
    public final Store store;
    /**
     * True until the first successful cache update; it selects the one-time orphan-file sweep over
     * the regular eviction pass.
     */
    public boolean initialSync = true;

    public AdRequestManager(UrlBuilder urlBuilder, ParserFactory parser, Store store, AdStorage adStore, AdRequestParams eligibilityCheck,
                            AtomicReference<SoundSettings> configRef, HttpClient2 httpClient,
                            EventQueue taskQueue, EventQueue backgroundQueue, CacheCleaner sessionSyncer, final AtomicReference<DetailedErrorCode> lastError,
                            final EventLogger eventLogger) {
        this.urlBuilder = urlBuilder;
        this.parser = parser;
        this.store = store;
        this.adStore = adStore;
        this.eligibility = eligibilityCheck;
        this.configRef = configRef;
        this.httpClient = httpClient;
        this.taskQueue = taskQueue;
        this.backgroundQueue = backgroundQueue;
        this.sessionSyncer = sessionSyncer;
        this.lastError = lastError;
        this.eventLogger = eventLogger;
    }

    /**
     * Appends a new ad request to the serial queue's pending list, then asks the queue to run its
     * next task; the casts require taskQueue to be a SerialEventQueue.
     */
    @Override
    public void requestAd() {
        ((SerialEventQueue) taskQueue).pending.addLast(new AdRequest2());
        ((SerialEventQueue) taskQueue).processNext();
    }

    /**
     * Same enqueue-then-process pattern as requestAd, carrying the impression event in an ad
     * beacon.
     */
    @Override
    public void sendBeacon(@NonNull final ImpressionEvent request) {
        ((SerialEventQueue) taskQueue).pending.addLast(new AdBeaconRequest(request));
        ((SerialEventQueue) taskQueue).processNext();
    }

    public class AdRequest2 extends AsyncRequest {
        public AdRequest2() {
            super(AsyncRequest.RequestType.AdRequest);
        }

        /**
         * Makes up to two full fetch-and-update attempts and returns true as soon as the cache
         * update succeeds with every received ad inside its window. A failure records its error
         * and tries again, and so does a success that held back any ad. Example: a 503 on the
         * first attempt records NETWORK_SERVER_ERROR, then an in-window success on the second
         * returns true; two failures return false.
         */
        @Override
        public boolean performRequest() throws Exception {
            for (int i = 0; i < 2; i++) {  // リトライは1回
                String url;
                AdCacheManager cacheManager = (AdCacheManager) adStore;
                final HashSet<AdUnitInfo> assetInfo = new HashSet<>();
                // The ad set is copied under the cache lock so the URL is built from a stable
                // snapshot; the cast assumes the current snapshot is a DefaultCandidateSource.
                synchronized (cacheManager.lock) {
                    for (MovieAdResponse ad : ((CandidateSource.DefaultCandidateSource) cacheManager.snapshot).campaigns) {
                        assetInfo.add(ad.frameSetting);
                    }
                }
                UrlBuilder requestUrlBuilder = (UrlBuilder) urlBuilder;
                // Query parameters are collected in this map and handed to buildUrl along with the
                // fixed https scheme, the host and the "ad" path segment.
                HashMap<String, String> params = new HashMap<>();
                requestUrlBuilder.addCommonParams(params);
                requestUrlBuilder.addDeviceParams(params);
                StringBuilder formatTypes = AdUtils.builderOf("");
                for (FormatType type : FormatType.values()) {
                    type.ordinal();
                }
                params.put("ft", formatTypes.append(0).toString());
                StringBuilder formats = new StringBuilder();
                for (SupportedFormat format : requestUrlBuilder.capabilities.formats) {
                    formats.append(',');
                    formats.append(format.key());
                }
                // substring(1) drops the leading comma, so at least one supported format is
                // required; with none, the empty string throws StringIndexOutOfBoundsException.
                params.put("af", formats.toString().substring(1));
                // 端末にキャッシュ済みの広告を "a-b-c" 形式で列挙する
                StringBuilder cachedAds = new StringBuilder();
                // Example: cached units (3,7,1) and (4,2,5) give cc=3-7-1,4-2-5 in HashSet
                // iteration order, and with nothing cached cc is an empty string.
                boolean first = true;
                for (AdUnitInfo info : assetInfo) {
                    if (!first) {
                        cachedAds.append(",");
                    } else {
                        first = false;
                    }
                    cachedAds.append(info.groupId);
                    cachedAds.append("-");
                    cachedAds.append(info.itemId);
                    cachedAds.append("-");
                    cachedAds.append(info.revision);
                }
                params.put("cc", cachedAds.toString());
                Objects.requireNonNull((ServerConfig) requestUrlBuilder.serverConfig);
                url = requestUrlBuilder.buildUrl(new Uri.Builder().scheme("https").authority("ad2.adnetwork.example"), "ad", params);

                final ResponseData response = httpClient.fetch(url);
                // The checks run in order, so 403 becomes BAD_APP_ID before the general 4xx
                // branch. Integer division groups the codes, for example 503/100 = 5 and 404/100 =
                // 4. Every other code, including 2xx and 3xx, falls through to body handling.
                Result result;
                if (!response.valid) {
                    result = Result.failure(DetailedErrorCode.NETWORK_CONNECTION_ERROR);
                } else if (response.code == 403) {
                    result = Result.failure(DetailedErrorCode.BAD_APP_ID);
                } else if (response.code / 100 == 5) { //50x
                    result = Result.failure(DetailedErrorCode.NETWORK_SERVER_ERROR);
                } else if (response.code / 100 == 4) { // 40x
                    result = Result.failure(DetailedErrorCode.NETWORK_CLIENT_ERROR);
                } else {
                    // A null body is a response error and an empty body means no fill. Only a
                    // non-empty body is parsed: JSON errors map to a response error, and an
                    // AdException keeps its own error.
                    String content = response.getContent();
                    if (content == null) {
                        result = Result.failure(DetailedErrorCode.NETWORK_RESPONSE_ERROR);
                    } else if (content.isEmpty()) {
                        result = Result.failure(DetailedErrorCode.NO_FILL);
                    } else {
                        try {
                            result = Result.success(((ParserFactory) parser).parse(content));
                        } catch (final JSONException exception) {
                            result = Result.failure(DetailedErrorCode.NETWORK_RESPONSE_ERROR);
                        } catch (final AdException exception) {
                            result = Result.failure(exception.error);
                        }
                    }
                }
                Result cacheUpdateResult;
                // A failed fetch or parse skips all cache work and carries its error straight to
                // the retry check.
                if (!result.isSuccess) {
                    cacheUpdateResult = Result.failure(result.error);
                } else {
                    HashMap<AdUnitInfo, Long> nextPlayableTimestamps = new HashMap<>();
                    ArrayList<AdUnitInfo> deletions = new ArrayList<>();
                    HashMap<String, List<IndexedItem>> frameSettingExtras = new HashMap<>();
                    ArrayList<MovieAdResponse> acceptableAds = new ArrayList<>();

                    AdContainer3 adConfig = (AdContainer3) result.value;
                    // Storage commands are split by type: timestamp commands map their target to
                    // its next playable time, delete commands queue the target for removal, and
                    // other types are ignored. A repeated timestamp target keeps the last value.
                    if (null != adConfig.extras) {
                        for (StorageCommand command : adConfig.extras) {
                            if (command.type == StorageCommand.CommandType.SET_NEXT_PLAYABLE_TIMESTAMP_MS) {
                                nextPlayableTimestamps.put(command.target, command.timestampMs);
                            } else if (command.type == StorageCommand.CommandType.DELETE) {
                                deletions.add(command.target);
                            }
                        }
                    }
                    if (null != adConfig.itemsByKey) {
                        for (Map.Entry<String, List<IndexedItem>> items : adConfig.itemsByKey.entrySet()) {
                            frameSettingExtras.put(items.getKey(), items.getValue());
                        }
                    }
                    Objects.requireNonNull(eventLogger);
                    long currentSystemTimeMillis = System.currentTimeMillis();
                    boolean nextPlayableFlag = false;
                    // Every ad is checked against its window at one shared current time. Accepted
                    // ads go to the cache, and any rejected ad sets the flag that makes this
                    // attempt count as unfinished.
                    if (null != adConfig.items) {
                        for (MovieAdResponse ad : adConfig.items) {
                            if (!((CampaignValidator) eligibility).matchesWindow(ad, currentSystemTimeMillis)) {
                                nextPlayableFlag = true;
                            } else {
                                acceptableAds.add(ad);
                            }
                        }
                    }

                    // Accepted ads, deletions, timestamps, extras and the server config are
                    // applied in one cache call; if it fails, the file cleanup is skipped.
                    Result updateResult = ((AdCacheManager) adStore).updateAdConfig(acceptableAds, deletions, nextPlayableTimestamps,
                            frameSettingExtras, adConfig.config);

                    if (!updateResult.isSuccess) {
                        cacheUpdateResult = Result.failure(updateResult.error);
                    } else {
                        // The first successful sync removes every stored file that the key store
                        // does not list. Later syncs keep only the files needed by live batches
                        // and by still-available ad instances.
                        if (initialSync) {
                            // 管理外のファイルを削除する
                            List<String> storedNames = sessionSyncer.cacheStore.listFileNames();
                            Set<FileSink> cachedFiles = sessionSyncer.keyStore.collectRecipients();
                            HashSet<String> cachedNames = new HashSet<>();
                            for (FileSink file : cachedFiles) {
                                cachedNames.add(file.path);
                            }
                            HashSet<String> orphanNames = new HashSet<>();
                            for (String name : storedNames) {
                                if (!cachedNames.contains(name)) {
                                    orphanNames.add(name);
                                }
                            }
                            // Each orphan file is removed before its entry is deleted. The sweep
                            // stops at the first entry whose deletion fails, and initialSync is
                            // cleared either way, so this sweep runs once.
                            for (String name : orphanNames) {
                                sessionSyncer.cacheStore.removeFile(name);
                                if (!sessionSyncer.store.deleteEntry(name).isSuccess) {
                                    break;
                                }
                            }
                            initialSync = false;
                        } else {
                            AdCacheManager cache = (AdCacheManager) adStore;
                            HashSet<String> requestedFiles = new HashSet<>();
                            List<CandidateSource> batches;
                            // The live batch list is read under the same cache lock that guards
                            // the snapshot used when building the URL.
                            synchronized (cache.lock) {
                                batches = cache.history.getLive();
                            }
                            WeakReferenceList tracker = cache.activeAds;
                            HashSet<MovieAdResponse> activeAds;
                            // The tracker stays locked while its weak references are walked.
                            // References whose instance was collected are skipped and purged after
                            // the loop, only if one was seen. Each instance's available flag is
                            // read under that instance's own lock.
                            synchronized (tracker) {
                                activeAds = new HashSet<>();
                                boolean hasCleared = false;
                                for (WeakReference<AdInstance> reference : tracker.references) {
                                    AdInstance playback = reference.get();
                                    if (playback == null) {
                                        hasCleared = true;
                                        continue;
                                    }
                                    boolean active;
                                    synchronized (playback) {
                                        active = playback.available;
                                    }
                                    if (active) {
                                        activeAds.add(playback.ad);
                                    }
                                }
                                if (hasCleared) {
                                    tracker.purgeCleared();
                                }
                            }
                            // Files are kept for the union of ads in live batches and ads whose
                            // instance is still available; the sets collapse duplicates before the
                            // paths go to evictUnused.
                            for (CandidateSource batch : batches) {
                                activeAds.addAll(((CandidateSource.DefaultCandidateSource) batch).campaigns);
                            }
                            for (MovieAdResponse ad : activeAds) {
                                for (FileSink file : cache.tracker.getFilesForRequest(ad)) {
                                    requestedFiles.add(file.path);
                                }
                            }
                            sessionSyncer.evictUnused(requestedFiles);
                        }
                        // The success value is the held-back flag, so true here means at least one
                        // ad fell outside its window.
                        cacheUpdateResult = Result.success(nextPlayableFlag);
                    }
                }
                if (cacheUpdateResult.isSuccess) {
                    if (!(Boolean) cacheUpdateResult.value) {
                        return true;
                    }
                } else {
                    // Only failures record an error; a success with held-back ads retries without
                    // touching lastError.
                    lastError.set(cacheUpdateResult.error.code);
                }
            }
            return false;
        }
    }

    /**
     * Base for beacon requests: subclasses supply the URL, and a request counts as done only for a
     * valid response with status exactly 200, so other 2xx codes count as failure.
     */
    public abstract class BeaconRequest extends AsyncRequest {
        public BeaconRequest(AsyncRequest.RequestType type) {
            super(type, 0L, 0);
        }

        public abstract String getUrl();

        @Override
        public boolean performRequest() throws Exception {
            final ResponseData response = httpClient.fetch(getUrl());
            return response.valid && (response.code == HttpURLConnection.HTTP_OK);
        }
    }

    /**
     * Beacon whose URL the URL builder derives from the impression event.
     */
    public class AdBeaconRequest extends BeaconRequest {
        @NonNull
        public final ImpressionEvent request;

        public AdBeaconRequest(@NonNull ImpressionEvent request) {
            super(AsyncRequest.RequestType.AdBeaconRequest);
            this.request = request;
        }

        @Override
        public String getUrl() {
            return ((UrlBuilder) urlBuilder).beaconUrl(request);
        }
    }

    /**
     * Beacon that fetches the given URL unchanged.
     */
    public class VastBeaconRequest extends BeaconRequest {
        public final String url;

        public VastBeaconRequest(String url) {
            super(AsyncRequest.RequestType.VastBeaconRequest);
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
