/*
 * Tracks cache keys through pending, running and finished collections. The given keys start in a
 * pending deque, with empty running and finished lists, no dependency map, an active count of
 * zero, and not paused. The queue also keeps the ad holder, a LocalCacheFileManager, an analytics
 * reporter, and the frame setting of the holder's current ad if one exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskQueue2{
    public AnalyticsReporter reporter; // stand-in member
    public Object adId; // stand-in member
    public Object errorCount; // stand-in member
    public java.util.Map<ResourceRequest, java.util.List<String>> downloadErrors; // stand-in member
    public boolean errorReported; // stand-in member
    public java.util.List<ResourceRequest> failedResources; // stand-in member
    public java.util.List<ResourceRequest> pendingResources; // stand-in member
    @NonNull
    public final WeakAdHolder host;

    @NonNull
    public final LocalCacheFileManager scheduler;

    public ArrayDeque<CacheKey> pending;

    public List<CacheKey> running;

    public List<CacheKey> finished;

    public Map<CacheKey,List<String>> dependencies;

    @Nullable
    public final AdUnitInfo config;

    @NonNull
    public final AnalyticsReporter store;

    public int activeCount;

    public boolean paused;

    public TaskQueue2(@NonNull final WeakAdHolder host,@NonNull final LocalCacheFileManager scheduler,@NonNull final List<CacheKey> cacheKeys,@NonNull final AnalyticsReporter store){
        this.host = host;
        this.scheduler = scheduler;
        this.store = store;
        this.pending = new ArrayDeque<>();
        // Keys are copied in list order, so the first list entry is at the head and duplicates are
        // kept; a null entry makes ArrayDeque throw NullPointerException.
        this.pending.addAll(cacheKeys);
        this.running = new ArrayList<>();
        this.finished = new ArrayList<>();
        // The dependency map starts as null rather than empty.
        this.dependencies = null;
        this.activeCount = 0;
        this.paused = false;

        // The frame setting is captured once here; because the field is final, it stays null if
        // the holder has no ad at construction.
        final MovieAdResponse movieAdResponse = host.getAd();
        if(movieAdResponse != null){
            this.config = movieAdResponse.frameSetting;
        }else{
            this.config = null;
        }
    }
}
