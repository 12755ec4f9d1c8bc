/*
 * Wires a custom-layout ad controller to a movie view. The constructor copies shared services from
 * the pc container into fields, then builds an anonymous AdController whose onViewThrough override
 * handles the end of a movie. On view-through it fires the pending movie-position trackers and
 * sends the view-through impression and VT_100 beacon at most once. When the overlay setting
 * allows, it records the view-through and calls requestAd. It also dismisses any dialog, posts a
 * completion task to the listener, may replay the movie, and re-lays out the banner. toScaledSize
 * turns a width into a height using the creative's aspect ratio, and only does so once the
 * controller state is LOADED.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdController2 implements SizeScaler {

    public final Context context;
    public final AdController viewController;
    public final MovieElementView view;
    public final ImageLoader trackingSettings;

    @NonNull public final AnalyticsReporter adRequest;
    public final LocalCacheFileManager requestCache;
    public final EventLogger eventTracker;
    public final BatchScheduler timer;

    public final MovieCacheDownloader downloadManager;
    public final ValueHolder bitmapCache;

    @NonNull public final ThreadPool webViewHolder;

    public final boolean lockedSize;

    public AdController2(
        @NonNull final Context context,
        @NonNull final String slotId,
        @NonNull final MovieElementView view,
        @NonNull final com.five_corp.ad.i0 pc,
        boolean backKeyDisabled,
        final boolean lockedSize) {
        this.context = context;
        this.view = view;
        this.trackingSettings = pc.A;
        this.adRequest = pc.a_3;
        this.downloadManager = pc.z;
        this.bitmapCache = pc.u;
        this.requestCache = pc.s;
        this.eventTracker = pc.v;
        this.timer = pc.w;

        // The anonymous subclass overrides only onViewThrough. Names it uses unqualified, such as
        // adResponseRef, trackerGroup, loadRequested, beaconSender, storage, dialog and
        // listenerRef, come from AdController, because AdController2 declares none of them.
        viewController = new AdController(context, adRequest, slotId, AdType.CUSTOM_LAYOUT, view, pc.j, pc.c, pc.p_2, trackingSettings, backKeyDisabled, false) {
            @Override
            public void onViewThrough(int timeToViewThrough) {
                // With no loaded ad, the call is reported through onError together with the
                // reached position, and trackers, beacons and callbacks are all skipped. The
                // banner relayout at the end still runs.
                final AdInstance r2 = adResponseRef.get();
                if (null == r2) {
                    final DetailedError ec = new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIEW_THROUGH);
                    onError(ec, timeToViewThrough);
                } else {
                    final long positionMs = timeToViewThrough;
                    // Fire the movie position trackers that have not fired yet.
                    for (final ProgressTracker tracker : trackerGroup.entries) {
                        if (!tracker.isFinished) {
                            final LocationFix condition = tracker.response;
                            // Only a tracker whose condition targets the MOVIE view in
                            // MOVIE_POSITION mode fires here. Every other tracker is left
                            // unfinished.
                            if (condition.source != ViewType.MOVIE || condition.quality != ProgressMode.MOVIE_POSITION) {
                                continue;
                            }
                            // A threshold past the reached position means the movie ended before
                            // it. This is reported, but the tracker still fires with the end
                            // position. Example: threshold 30000 ms and position 15000 ms log the
                            // mismatch, then fire at 15000.
                            if (positionMs < condition.timestamp) {
                                tracker.request.reportString(String.format("eventThresholdMs is larger than movie duration. ccid = %s, thresholdMs = %d, (estimated) movie duration = %d",
                                        tracker.logger.getCcid(), Long.valueOf(tracker.response.timestamp), Long.valueOf(positionMs)));
                            }
                            // The tracker is marked finished before its listener runs, so a later
                            // view-through cannot fire it again.
                            tracker.isFinished = true;
                            tracker.listener.onProgress(positionMs, tracker.response);
                        }
                    }

                    // The flag is set before the impression and VT_100 beacon are sent, so a
                    // repeated onViewThrough call, such as after a replay, does not send them a
                    // second time.
                    if (!loadRequested) {
                        loadRequested = true;
                        final ImpressionEvent a = buildRequest(VideoEventType.VIEW_THROUGH, positionMs);
                        ((AdRequestManager) beaconSender).sendBeacon(a);
                        fireBeacon(BeaconType.VT_100);
                    }

                    final BannerView bannerView = creativeRef.get();

                    final MovieAdResponse ad = r2.ad;
                    final ImpressionType adOverlay = ad.overlay;
                    // A null, NONE or VIEW_THROUGH overlay records the view-through time and calls
                    // requestAd. Any other overlay type skips both.
                    if (null == adOverlay || adOverlay == ImpressionType.NONE || adOverlay == ImpressionType.VIEW_THROUGH) {
                        ((AdCacheManager) storage).recordViewThrough(ad.timestamp);
                        ((AdRequestManager) beaconSender).requestAd();
                    }

                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    // The listener reference may be empty. When it is present, ResultDispatchTask2
                    // is posted to the listener's main handler instead of being run on this
                    // thread.
                    final MainThreadNotifier listener = listenerRef.get();
                    if (null != listener) {
                        listener.mainHandler.post(new ResultDispatchTask2(listener));
                    }
                    // If adResponseRef is now empty, or the slot has no settings or no
                    // postViewThrough, the action falls back to PostAction.NONE.
                    final AdInstance x = adResponseRef.get();
                    final MovieAdResponse.MovieSettings movieSettings =
                        null == x ? null : MovieAdResponse.findEntryByKey(x.ad, slotId);
                    final MovieAdResponse.MovieSettings.PostAction postViewThroughAction =
                        null != movieSettings && null != movieSettings.postViewThrough ?
                            movieSettings.postViewThrough.action :
                            MovieAdResponse.MovieSettings.PostAction.NONE;
                    // Switching on ordinal ties these cases to the declaration order of
                    // PostAction. Ordinal 1 replays with the second flag true, ordinal 2 with it
                    // false, and NONE or any other constant does nothing.
                    switch (postViewThroughAction.ordinal()) {
                        case 1:
                            replay(timeToViewThrough, true, false);
                            break;
                        case 2:
                            replay(timeToViewThrough, false, false);
                            break;
                        default:
                            break;
                    }
                    trackMoatEvent(MoatTracker.AdEventType.AD_EVT_COMPLETE, null);
                }

                // This relayout runs whether or not an ad was loaded. It repositions the elements
                // within the outer view's current width and height whenever a banner is attached.
                final MovieElementView movieElementView = AdController2.this.view;
                final BannerView banner = movieElementView.bannerView;
                if (null != banner) {
                    final int w = movieElementView.getWidth();
                    final int h = movieElementView.getHeight();
                    movieElementView.layoutElements(banner.getPosition(), w, h);
                }
            }
        };

        // viewConfig is declared final at the end of the class, so it must be assigned exactly
        // once. It is taken here from the media config of pc.j, cast to AdCacheManager.
        viewConfig = ((AdCacheManager) pc.j).mediaConfig;
        webViewHolder = pc.B;
        this.lockedSize = lockedSize;
    }

    /**
     * Returns the height that matches sizePx used as a width, e.g. width 320 with a 1280x720
     * creative gives 320*720/1280 = 180, with integer division truncating. The state is read under
     * stateLock. Before LOADED, or while no creative model is set, the result is 0.
     */
    public int toScaledSize(final int sizePx) {
        final MovieCreativeModel creativeInfo = view.creativeModel;
        final LoadState2 state;
        synchronized (viewController.stateLock) {
            state = viewController.state;
        }
        return state == LoadState2.LOADED && null != creativeInfo ?
            sizePx * creativeInfo.height / creativeInfo.width :
            0;
    }

    public final AdConfig viewConfig;

}
