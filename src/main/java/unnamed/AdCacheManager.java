/*
 * Holds the cached ad campaigns as an immutable candidate snapshot (campaign list, next play times
 * per ad unit, slot caps) and replaces the whole snapshot on every change. updateAdConfig and
 * removeAds copy the current snapshot under lock, build a new one outside it, and install it only
 * if lastUpdateTime has not moved since the copy; otherwise they start over. File writes,
 * deletions and handler posts follow a successful swap. requestAd takes the snapshot and media
 * config together through createRequestContext, filters the candidates, and picks one ad at random
 * weighted by priority, tracking it weakly in activeAds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdCacheManager implements AdStorage {
    public Object recordViewThrough(Long a0) { return null; } // stand-in member
    public Object fileIndex; // stand-in member
    public final java.util.concurrent.atomic.AtomicBoolean initPending = new java.util.concurrent.atomic.AtomicBoolean(true); // stand-in member

  static {
    AdStorage.class.toString();
  }

  public final Store storage;
  public final LocalCacheFileManager tracker;
  public final WeakListenerRegistry pool;
  public final WeakReferenceList activeAds;
  public final AdRequestParams context;
  public final EventQueue eventSink;
  public final AtomicReference<SoundSettings> currentSession;
  public final AuxiliaryDownloadManager mainHandler;
  public final MovieCacheDownloader eventDispatcher;
  public final RandomizedContext selector;
  public final AtomicBoolean loaded = new AtomicBoolean(false);
  /**
   * Guards snapshot, mediaConfig, lastUpdateTime and lastTime; it is held only to copy or swap
   * them, never across storage or handler calls.
   */
  public final Object lock = new Object();
  public AdConfig mediaConfig;
  /**
   * Version stamp for the optimistic swap: writers remember it before building a snapshot and
   * install their snapshot only if it is still unchanged.
   */
  public long lastUpdateTime = 0;
  /**
   * Timestamp naming the config file last written; updateAdConfig deletes the file for the old
   * value after writing a new one.
   */
  public long lastTime = 0;

  /**
   * Holds weak references to the snapshots installed by the constructor, updateAdConfig and
   * removeAds.
   */
  public WeakListCollector<CandidateSource> history;
  /**
   * Every assignment in this class stores a DefaultCandidateSource, which the casts elsewhere rely
   * on.
   */
  public CandidateSource snapshot;

  public AdCacheManager(
      Store storage,
      LocalCacheFileManager tracker,
      WeakListenerRegistry pool,
      WeakReferenceList activeAds,
      AdRequestParams context,
      EventQueue eventSink,
      AtomicReference<SoundSettings> currentSession,
      AuxiliaryDownloadManager mainHander,
      MovieCacheDownloader dispatcher,
      RandomizedContext selector) {
    this.storage = storage;
    this.tracker = tracker;
    this.pool = pool;
    this.activeAds = activeAds;
    this.context = context;
    this.eventSink = eventSink;
    this.currentSession = currentSession;
    this.mainHandler = mainHander;
    this.eventDispatcher = dispatcher;
    this.selector = selector;
    lastUpdateTime = System.currentTimeMillis();
    // The initial snapshot is empty and mediaConfig stays null, so requests fail until
    // updateAdConfig installs data.
    snapshot = new CandidateSource.DefaultCandidateSource(
        new ArrayList<>(), new HashMap<>(), new HashMap<>(),
        tracker, context);
    history = new WeakListCollector<>();
    history.refs.add(new WeakReference<>(snapshot));
  }

  /**
   * 使用弱引用跟踪广告实例，已回收的实例不再计入。
   */
  public static AdInstance registerAd(AdCacheManager manager, MovieAdResponse ad, AdType type) {
    AdInstance res = new AdInstance(ad, type);
    WeakReferenceList activeAds = manager.activeAds;
    // Adds under the list's own monitor, which is the same monitor requestAd takes when it
    // registers a picked ad, so concurrent appends do not interleave.
    synchronized (activeAds) {
      activeAds.references.add(new WeakReference<>(res));
    }
    return res;
  }

  /**
   * Replaces every ad whose frameSetting is in updatedFrames with the given ads, merges
   * nextPlayTimes over the old times, drops times for units left without any ad, and takes caps
   * and mediaConfig as given. Example: snapshot [A(f1), B(f2)] with times {f1, f3}, updatedFrames
   * {f1} and ads [C(f1)] yields [B, C] with times {f1}; f3 goes because no ad uses it. After the
   * swap it registers and posts the new ads, deletes the files of replaced ads, writes response
   * and config files, and returns the first failure.
   */
  public AdResult updateAdConfig(List<MovieAdResponse> ads,
      List<AdUnitInfo> updatedFrames,
      Map<AdUnitInfo, Long> nextPlayTimes,
      @Nullable Map<String, List<IndexedItem>> caps,
      AdConfig mediaConfig)
  {
    List<MovieAdResponse> backup;
    Map<AdUnitInfo, Long> backupTimes;
    long lastTimeBackup;
    long lastUpdateTimeBackup;
    // Copying under the lock lets the merge below run without holding it.
    synchronized (lock) {
      backup = new ArrayList<>(((CandidateSource.DefaultCandidateSource) snapshot).campaigns);
      backupTimes = new HashMap<>(((CandidateSource.DefaultCandidateSource) snapshot).lastShown);
      lastTimeBackup = lastTime;
      lastUpdateTimeBackup = lastUpdateTime;
    }
    List<MovieAdResponse> removed = new ArrayList<>();
    for (MovieAdResponse ad : backup) {
      if (updatedFrames.contains(ad.frameSetting)) {
        removed.add(ad);
      }
    }
    backup.removeAll(removed);
    backup.addAll(ads);
    backupTimes.putAll(nextPlayTimes);
    Set<AdUnitInfo> frames = new HashSet<>();
    for (MovieAdResponse ad : backup) {
      frames.add(ad.frameSetting);
    }
    List<AdUnitInfo> toRemove = new ArrayList<>();
    // Keys are collected first and removed afterwards, because removing from backupTimes while
    // iterating its keySet would throw ConcurrentModificationException.
    for (AdUnitInfo frame : backupTimes.keySet()) {
      if (!frames.contains(frame)) {
        toRemove.add(frame);
      }
    }
    for (AdUnitInfo frame : toRemove) {
      backupTimes.remove(frame);
    }
    // The new snapshot takes caps exactly as passed, rather than merging them with the old ones.
    CandidateSource.DefaultCandidateSource candidateSource =
        new CandidateSource.DefaultCandidateSource(backup, backupTimes, caps, tracker, context);
    long newTimeStamp = System.currentTimeMillis();
    boolean needRetry = false;
    synchronized (lock) {
      // Compare-and-swap on lastUpdateTime: a mismatch means another writer installed a snapshot
      // after the copy above, and installing this one would discard that writer's changes.
      if (lastUpdateTime == lastUpdateTimeBackup) {
        lastUpdateTime = newTimeStamp;
        snapshot = candidateSource;
        history.refs.add(new WeakReference<>(candidateSource));
        this.mediaConfig = mediaConfig;
        lastTime = newTimeStamp;
      } else {
        needRetry = true;
      }
    }
    if (needRetry) {
      // Recomputes from a fresh copy. The side effects below run only in the call that wins the
      // swap, and this call returns that call's result.
      return updateAdConfig(ads, updatedFrames, nextPlayTimes, caps, mediaConfig);
    }
    for (MovieAdResponse ad : ads) {
      pool.register(ad);
    }
    mainHandler.handler.post(new QueueFlushTask(mainHandler, ads));
    eventDispatcher.cacheLimitBytes = mediaConfig.cacheLimitBytes;

    eventDispatcher.handler.post(new ItemBatchTask(eventDispatcher, ads));

    // Replaced ads are deleted before the new responses are written. The first failed write
    // returns at once, so the config file is then neither written nor rotated.
    for (MovieAdResponse ad : removed) {
      storage.deleteAd(ad);
    }
    for (MovieAdResponse ad : ads) {
      AdResult result = storage.writeFile(ad.rawJson.getBytes(), ad.cacheKey + ".response.json");
      if (!result.isSuccess) {
        return result;
      }
    }
    Result<String> json;
    try {
      // Serializes only the nextPlayTimes passed in, not the merged map. Under cc, each entry has
      // a, av, c, a constant t of 1, and npt. Under ss, each slot id i lists items with a, av, c
      // and index s. mcfg holds the parsed raw media config.
      JSONArray cooldowns = new JSONArray();
      for (Map.Entry<AdUnitInfo, Long> entry : nextPlayTimes.entrySet()) {
        AdUnitInfo key = entry.getKey();
        Long value = entry.getValue();
        JSONObject object = new JSONObject();
        object.put("a", key.app);
        object.put("av", key.appVersion);
        object.put("c", key.channel);
        object.put("t", 1);
        object.put("npt", value);
        cooldowns.put(object);
      }
      JSONArray slotScores = new JSONArray();
      for (Map.Entry<String, List<IndexedItem>> entry : caps.entrySet()) {
        JSONObject object = new JSONObject();
        object.put("i", entry.getKey());
        JSONArray items = new JSONArray();
        for (IndexedItem item : entry.getValue()) {
          JSONObject itemObject = new JSONObject();
          itemObject.put("a", item.item.app);
          itemObject.put("av", item.item.appVersion);
          itemObject.put("c", item.item.channel);
          itemObject.put("s", item.index);
          items.put(itemObject);
        }
        object.put("s", items);
        slotScores.put(object);
      }
      JSONObject root = new JSONObject();
      root.put("cc", cooldowns);
      root.put("ss", slotScores);
      // Parsing rawConfig can throw JSONException, which the catch below reports as
      // AD_CONFIG_SERIALIZE_EXCEPTION.
      root.put("mcfg", new JSONObject(mediaConfig.rawConfig));
      json = Result.success(root.toString());
    } catch (JSONException e) {
      json = Result.failure(new DetailedError(
          DetailedErrorCode.AD_CONFIG_SERIALIZE_EXCEPTION, "failed to serialize AdConfig", e));
    }
    AdResult configResult;
    if (!json.isSuccess) {
      configResult = AdResult.failure2(json.error);
    } else {
      // The file name comes from newTimeStamp, the same value stored in lastTime at the swap, so a
      // later successful call can find and delete this file.
      configResult = storage.writeFile(json.value.getBytes(), Store.configFileName(newTimeStamp));
    }
    if (configResult.isSuccess) {
      // The previous config file is deleted only after the new one is written, and the result of
      // the deletion is not used.
      storage.deleteFile(Store.configFileName(lastTimeBackup));
      configResult = AdResult.success();
    }
    if (!configResult.isSuccess) {
      return configResult;
    }
    return AdResult.success();
  }

  /**
   * Blocks one ad unit by setting its next play time so far ahead that requestAd's nextPlayTime <=
   * now check rejects its ads; campaigns and caps carry over unchanged. The whole update runs
   * inside one lock hold, so no retry is needed. lastUpdateTime, lastTime and history are left as
   * they were.
   */
  public void blockAd(AdUnitInfo info) {
    synchronized (lock) {
      CandidateSource.DefaultCandidateSource oldSource =
          (CandidateSource.DefaultCandidateSource) snapshot;
      // The caps map is reused by reference, while the list and the times map are copied.
      Map<String, List<IndexedItem>> backup = oldSource.caps;
      List<MovieAdResponse> oldList =
          new ArrayList<>(((CandidateSource.DefaultCandidateSource) snapshot).campaigns);
      Map<AdUnitInfo, Long> oldTimeMap =
          new HashMap<>(((CandidateSource.DefaultCandidateSource) snapshot).lastShown);
      // 2100-01-01 00:00:00 UTC
      oldTimeMap.put(info, 4102444800000L);
      this.snapshot = new CandidateSource.DefaultCandidateSource(
          oldList, oldTimeMap, backup, tracker, context);
    }
  }

  /**
   * 发起一次广告请求
   *
   * @param request 请求参数
   * @param callback 请求回调
   */
  public void requestAd(@NonNull final AdRequest2 request, @NonNull final AdCacheCallback callback) {
    // Reads snapshot and mediaConfig in one lock hold, so the selection below uses a consistent
    // pair even if a writer swaps in the meantime.
    Dependencies dependencies = createRequestContext(request);
    long now = System.currentTimeMillis();
    Dependencies.DefaultDependencies deps = (Dependencies.DefaultDependencies) dependencies;
    AdRequest2 requested = deps.store;
    AdConfig config = deps.client;
    String slotId = requested.placement;
    AdType adType = requested.adSize;
    AdFilter filter = (AdFilter) selector.observer;
    DetailedErrorCode rejection;
    // Checks run in order: a null config yields EMPTY_MEDIA_CONFIG, no slot matching both slotId
    // and adType yields BAD_SLOT_ID, and then a uniform draw below suppressRate yields SUPPRESSED.
    // For suppressRate 0.2, about one request in five is suppressed.
    if (config != null) {
      SlotConfig matched = null;
      // The first slot in config order that matches wins.
      for (SlotConfig slot : config.slots) {
        if (slot.adTypes.contains(adType) && slot.slotId.equals(slotId)) {
          matched = slot;
          break;
        }
      }
      if (matched == null) {
        rejection = DetailedErrorCode.BAD_SLOT_ID;
      } else if (filter.random.nextDouble() < matched.suppressRate) {
        rejection = DetailedErrorCode.SUPPRESSED;
      } else {
        rejection = null;
      }
    } else {
      rejection = DetailedErrorCode.EMPTY_MEDIA_CONFIG;
    }
    Result<MovieAdResponse> result;
    if (rejection != null) {
      result = Result.failure(rejection);
    } else {
      CandidateSource.DefaultCandidateSource source =
          (CandidateSource.DefaultCandidateSource) deps.logger;
      Map<AdUnitInfo, Long> nextPlayTimes = source.lastShown;
      List<CacheStatusChecker> ready = new ArrayList<>();
      // Only candidates whose cache status is COMPLETE or ENOUGH go on to the eligibility checks.
      for (CacheStatusChecker candidate
          : source.buildCandidates(deps.store, now)) {
        CompletionState state = candidate.getCacheStatus();
        if (state != CompletionState.COMPLETE && state != CompletionState.ENOUGH) {
          continue;
        }
        ready.add(candidate);
      }
      List<MovieAdResponse> eligible = new ArrayList<>();
      double totalWeight = 0.0;
      // offsets[i] is the total weight of the eligible ads before ad i, so ad i owns the range
      // [offsets[i], offsets[i] + weight). Only the first count entries are filled.
      double[] offsets = new double[ready.size()];
      int count = 0;
      for (CacheStatusChecker candidate : ready) {
        MovieAdResponse ad = candidate.request;
        Long nextPlay = nextPlayTimes.get(ad.frameSetting);
        // A unit with no recorded next play time is treated as playable now.
        long nextPlayTime = nextPlay != null ? nextPlay : 0L;
        int weight = candidate.request.priority;
        // Ads with zero or negative priority are never eligible.
        if (weight > 0) {
          boolean playable = false;
          if (filter.isEligible(ad, slotId, adType) && ad.expireTime >= now) {
            boolean inSchedule = true;
            List<MovieAdResponse.TimeRange> schedules = ad.schedules;
            // A null or empty schedule list means the ad is always in schedule; otherwise now must
            // lie in some half-open range [start, end).
            if (schedules != null && schedules.size() > 0) {
              inSchedule = false;
              for (MovieAdResponse.TimeRange range : ad.schedules) {
                if (range.startMillis <= now && now < range.endMillis) {
                  inSchedule = true;
                  break;
                }
              }
            }
            if (inSchedule && filter.capabilities.adTypes.contains(adType)) {
              List<String> excluded = ad.excludedSlots;
              // An exclusion for the slot wins over the allowed list, and a null allowed list
              // admits every slot.
              if (excluded == null || !excluded.contains(slotId)) {
                List<String> allowed = ad.allowedSlots;
                if (allowed == null || allowed.contains(slotId)) {
                  WeakReferenceList instances = filter.activeAds;
                  int showing;
                  synchronized (instances) {
                    // Counts live, available instances that show the same ad unit. Cleared
                    // references are noted and purged after the loop, rather than removed while
                    // iterating.
                    boolean hasCleared = false;
                    showing = 0;
                    for (WeakReference<AdInstance> reference : instances.references) {
                      AdInstance instance = reference.get();
                      if (instance == null) {
                        hasCleared = true;
                        continue;
                      }
                      boolean available;
                      synchronized (instance) {
                        available = instance.available;
                      }
                      if (available && instance.ad.frameSetting.equals(ad.frameSetting)) {
                        showing++;
                      }
                    }
                    if (hasCleared) {
                      instances.purgeCleared();
                    }
                  }
                  // Example: with maxConcurrent 2, two available instances of the unit already
                  // showing make the ad ineligible, and so does a next play time later than now.
                  playable = showing < ad.maxConcurrent && nextPlayTime <= now;
                }
              }
            }
          }
          if (playable) {
            offsets[count] = totalWeight;
            eligible.add(ad);
            totalWeight += weight;
            count++;
          }
        }
      }
      if (count > 0) {
        // 按权重随机选取
        double target = selector.random.nextDouble() * totalWeight;
        // Linear scan for the range that contains target; the last eligible ad is chosen once the
        // scan reaches it. Example: weights 3 and 1 give offsets [0, 3] and a total of 4, so
        // target 2.5 picks the first ad and target 3.4 picks the second.
        int index = 0;
        MovieAdResponse picked;
        while (true) {
          int last = count - 1;
          if (index >= last) {
            picked = eligible.get(last);
            break;
          }
          if (offsets[index] <= target && target < offsets[index + 1]) {
            picked = eligible.get(index);
            break;
          }
          index++;
        }
        result = Result.success(picked);
      } else {
        // getAndSet(null) consumes the last recorded error so that it is reported once; when none
        // is recorded, the failure is NO_CACHED_AD.
        DetailedErrorCode lastError = selector.errorRef.getAndSet(null);
        result = Result.failure(lastError == null ? DetailedErrorCode.NO_CACHED_AD : lastError);
      }
    }
    if (result.isSuccess) {
      // The instance is tracked in activeAds before onLoaded is called.
      AdInstance ad = new AdInstance(result.value, request.adSize);
      WeakReferenceList activeAds = this.activeAds;
      synchronized (activeAds) {
        activeAds.references.add(new WeakReference<>(ad));
      }
      ((AdCacheCallback) callback).onLoaded(ad);
    } else {
      DetailedErrorCode error = result.error.code;
      ((AdCacheCallback) callback).onError(error);
    }
  }

  /**
   * Removes every ad whose frameSetting is in infos, together with their next play times, and
   * keeps caps, mediaConfig and lastTime. It uses the same copy, build and compare-and-swap retry
   * as updateAdConfig. Files of removed ads are deleted only by the call that wins the swap.
   */
  public void removeAds(Collection<AdUnitInfo> infos) {
    List<MovieAdResponse> origin;
    Map<AdUnitInfo, Long> originTimes;
    Map<String, List<IndexedItem>> caps;
    long updateTime;
    synchronized (lock) {
      origin = new ArrayList<>(((CandidateSource.DefaultCandidateSource) snapshot).campaigns);
      originTimes = new HashMap<>(((CandidateSource.DefaultCandidateSource) snapshot).lastShown);
      caps = ((CandidateSource.DefaultCandidateSource) snapshot).caps;
      updateTime = lastUpdateTime;
    }
    List<MovieAdResponse> removed = new ArrayList<>();
    for (MovieAdResponse ad : origin) {
      if (infos.contains(ad.frameSetting)) {
        removed.add(ad);
      }
    }
    origin.removeAll(removed);
    for (AdUnitInfo info : infos) {
      originTimes.remove(info);
    }
    CandidateSource.DefaultCandidateSource newSnapshot =
        new CandidateSource.DefaultCandidateSource(origin, originTimes, caps, tracker, context);
    long newTs = System.currentTimeMillis();
    boolean needRetry = false;
    synchronized (lock) {
      if (lastUpdateTime == updateTime) {
        snapshot = newSnapshot;
        history.refs.add(new WeakReference<>(newSnapshot));
        lastUpdateTime = newTs;
      } else {
        needRetry = true;
      }
    }
    if (needRetry) {
      removeAds(infos);
      return;
    }
    for (MovieAdResponse ad : removed) {
      storage.deleteAd(ad);
    }
  }

  /**
   * Takes snapshot and mediaConfig in one lock hold. mediaConfig is null until the first
   * updateAdConfig swap succeeds, and requestAd reports that case as EMPTY_MEDIA_CONFIG.
   */
  @NonNull
  public final Dependencies createRequestContext(@NonNull AdRequest2 request) {
    CandidateSource source;
    AdConfig config;
    synchronized (lock) {
      source = snapshot;
      config = mediaConfig;
    }
    return new Dependencies.DefaultDependencies(request, config, source);
  }
}
