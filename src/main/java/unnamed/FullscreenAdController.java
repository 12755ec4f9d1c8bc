/*
 * Runs a full-screen ad presentation in a translucent fullscreen Dialog over an Activity, with up
 * to two AdSlotView panels in a FrameLayout. The constructor resolves the Activity, remembers its
 * orientation and system UI flags, and starts a 200 ms main-thread polling loop. While the dialog
 * is showing, the loop refreshes both panels when the tracked size changes and feeds them the
 * playback position. reloadLayout replaces the secondary panel and rebuildSmallAd the primary one,
 * according to the overlay options. closeAd tears everything down once, restores the orientation
 * and hands the last position back to the AdController.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FullscreenAdController implements ValueChangeListener {
    public Object onDismissed() { return null; } // stand-in member
    public void dismiss() { } // stand-in member
    public void attachPlaceholder() { } // stand-in member
    public void attachVideo() { } // stand-in member
    public BannerView creative; // stand-in member
    public android.view.View rootView; // stand-in member
    public AdController controller; // stand-in member
    public void applyOrientation(int a0) { } // stand-in member
    public ScreenSettings style; // stand-in member
    public int systemUiFlags; // stand-in member
    public android.app.Dialog fullscreenDialog; // stand-in member
    public void collapse() { } // stand-in member
    public void setVolumeEnabled(boolean a0) { } // stand-in member
    public boolean isRotated() { return false; } // stand-in member
    public final Activity activity;
    public final BannerView adData;
    public final AdController adController;
    public final AdInstance adConfig;
    public final MovieAdResponse.OverlayStyle options;
    public final Dialog dialog;
    public final AdContainer listener;
    public final FrameLayout container;
    /**
     * Captured before anything here changes the orientation; closeAd restores it.
     */
    public final int originalOrientation;
    /**
     * Set by the first closeAd call; getAndSet makes every later or concurrent call return at once
     * without repeating the teardown.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);
    public final ViewHost tracker;
    public final ImageLoader callback;
    public final Handler handler;
    public final int originalUiVisibility;
    /**
     * Copied from adData.isReady() at construction; closeAd passes it to applySound in the NORMAL
     * case.
     */
    public final boolean autoRotate;
    @Nullable
    public final WebController.WebCallback adCache;
    @Nullable
    public final MovieElementView.ElementClickListener adLoader;
    public final SwipeDismissTouchListener.SwipeListener adEventListener;
    /**
     * Size last read by the polling loop. Both start at 0, so the first poll that sees a nonzero
     * size refreshes both panels.
     */
    public int lastWidth;
    public int lastHeight;
    /**
     * Primary panel, replaced by rebuildSmallAd; null while none exists.
     */
    @Nullable
    public AdSlotView primaryAdView;
    /**
     * Secondary panel, replaced by reloadLayout; null while none exists.
     */
    @Nullable
    public AdSlotView secondaryAdView;

    /**
     * Throws RuntimeException when context is not an Activity and the reflective lookup below
     * finds no unpaused Activity.
     */
    public FullscreenAdController(Context context, BannerView adData,
                           AdController adController, AdInstance adConfig,
                           MovieAdResponse.OverlayStyle options,
                           AdContainer listener,
                           @Nullable WebController.WebCallback adCache,
                           @Nullable MovieElementView.ElementClickListener adLoader, ImageLoader imageLoader) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            //dangerous code current activityを取得する
            Activity activityTemp = null;

            try {
                @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                //noinspection JavaReflectionMemberAccess
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
                // Takes the first activity record whose paused field is false; when several are
                // unpaused, the map's iteration order decides which one is used.
                for (Object activityRecord : activities.values()) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        activityTemp = (Activity) activityField.get(activityRecord);
                        break;
                    }
                }
            } catch (Throwable t) {
                //何もしない
            }

            // Any reflection failure was swallowed above and leaves activityTemp null, which ends
            // in the exception below.
            activity = activityTemp;
            if (activity == null) {
                throw new RuntimeException("Activity not found!");
            }

        }

        this.adData = adData;
        this.adController = adController;
        this.adConfig = adConfig;
        this.options = options;
        this.listener = listener;
        this.adCache = adCache;
        this.adLoader = adLoader;
        // tracker is always a ViewHost built on the resolved Activity; the polling loop reads its
        // width and height.
        this.tracker = new ViewHost(activity);
        this.callback = imageLoader;

        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // Back is ignored for a rewarded video until adData reports it finished; every
                // other case closes the ad. Exceptions are logged, not rethrown.
                try {
                    boolean exit = true;
                    if (adConfig.slot == AdType.VIDEO_REWARD && !adData.isFinished()) {
                        exit = false;
                    }
                    if (exit) {
                        closeAd();
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }
            }
        };

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        container = new FrameLayout(activity);
        container.setBackgroundColor(AdUtils.parseColor(options.backgroundColor));

        originalOrientation = activity.getRequestedOrientation();
        originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        handler = new Handler(Looper.getMainLooper());
        autoRotate = adData.isReady();

        adEventListener = new SwipeDismissTouchListener.SwipeListener() {
        };


        // 以下からプレイバックチェッカー
        final int checkFrequency = 200;
        // The runnable reposts itself only while the dialog is showing, about five times a second
        // at 200 ms. If the dialog is not showing at some poll, including the first one, the loop
        // ends and nothing in this class restarts it.
        handler.postDelayed(new SafeRunnable2() {
            @Override
            public void execute() {
                if (dialog.isShowing()) {
                    int time = adData.getPosition();

                    // The tracker is always a ViewHost built above, so this cast holds.
                    int w = ((ViewHost) tracker).getWidth();
                    int h = ((ViewHost) tracker).getHeight();

                    // Example: a rotation from 1080x1920 to 1920x1080 differs from lastWidth and
                    // lastHeight, so both panels refresh once and the new size is stored.
                    if (w != lastWidth || h != lastHeight) {
                        lastWidth = w;
                        lastHeight = h;
                        if (primaryAdView != null) {
                            primaryAdView.refresh();
                        }
                        if (secondaryAdView != null) {
                            secondaryAdView.refresh();
                        }
                    }

                    // The position is pushed to the panels on every poll, whether or not the size
                    // changed.
                    if (primaryAdView != null) {
                        primaryAdView.updatePosition(time);
                    }
                    if (secondaryAdView != null) {
                        secondaryAdView.updatePosition(time);
                    }

                    handler.postDelayed(this, checkFrequency);
                }
            }
        }, checkFrequency);

    }

    /**
     * Destroys the panels, sets sound by position type and dismisses the dialog. It then reads the
     * playback position before pausing adData, restores the orientation, and reports the position
     * through close for a rewarded video or exitFullscreen otherwise.
     */
    public void closeAd() {
        if (dismissed.getAndSet(true)) return;

        if (primaryAdView != null) {
            primaryAdView.destroy();
        }
        if (secondaryAdView != null) {
            secondaryAdView.destroy();
        }

        // Sound on exit is forced on or off for the two button-tapped cases, follows autoRotate
        // for NORMAL and is left alone for NORMAL_SMALL.
        switch (options.position.a) {
            case SOUND_ON_BUTTON_TAPPED:
                adController.applySound(true);
                break;
            case NORMAL: {
                adController.applySound(autoRotate);
                break;
            }
            case SOUND_OFF_BUTTON_TAPPED:
                adController.applySound(false);
                break;
            case NORMAL_SMALL:
                break;
        }
        dialog.dismiss();

        int lastMode = adData.getPosition();

        adData.pause();
        activity.setRequestedOrientation(originalOrientation);

        if (adConfig.slot == AdType.VIDEO_REWARD) {
            adController.close(lastMode);
        } else {
            adController.exitFullscreen(lastMode);
        }
    }

    public void seekTo(int time) {
        adController.seekTo(time);
    }

    /**
     * handleClick(false) runs in every case; when isCamp is true, a ForegroundChecker is also
     * posted to the main thread.
     */
    public void onPlayEnd(boolean isCamp) {
        adController.handleClick(false);
        if (isCamp) {
            handler.post(new ForegroundChecker(this));
        }
    }

    public boolean isPlaying() {
        return adController.isPlaying();
    }

    public void reloadLayout() {
        // HIDE closes the ad and ADVANCED shows the fallback layout, both before the container is
        // cleared. SMALL_AD and NATIVE continue below to tear down the panels and build a new
        // secondary one.
        switch (options.shadow.a) {
            case HIDE:
                closeAd();
                return;
            case ADVANCED: {
                showFallbackAd();
                return;
            }
            case SMALL_AD:
            case NATIVE:
                break;
        }
        container.removeAllViews();

        if (primaryAdView != null) {
            primaryAdView.destroy();
            primaryAdView.removeAllViews();
            primaryAdView = null;
        }
        // The old secondary panel only has its child views removed here, whereas the primary panel
        // is also destroyed.
        if (secondaryAdView != null) {
            secondaryAdView.removeAllViews();
        }
        secondaryAdView = null;

        switch (options.shadow.a) {

            case SMALL_AD:
                // SMALL_AD builds a secondary panel only when options.shadow.c is present.
                // Otherwise secondaryAdView stays null, and no orientation request or display post
                // follows.
                AdConfig smallAdOptions = options.shadow.c;
                if (smallAdOptions != null) {
                    secondaryAdView = new AdSlotView(activity, adData, adConfig, this, new AdSlotView.AdSlotConfig(smallAdOptions), tracker, listener, adCache, adLoader, adEventListener, callback);
                }
                break;
            case NATIVE:
                secondaryAdView = new NativeAdView(activity, adData, adConfig, this, options.shadow.b, tracker, listener, adLoader, adEventListener, callback);
                break;
            case HIDE: {
                closeAd();
                break;
            }
            case ADVANCED: {
                showFallbackAd();
                break;
            }
        }

        // The orientation follows the new panel's request, and DisplayRunnable is posted so the
        // display step runs on a later turn of the main loop.
        if (secondaryAdView != null) {
            activity.setRequestedOrientation(secondaryAdView.requestedOrientation());
            handler.post(new DisplayRunnable(this));
        }
    }

    /**
     * Forwards playback progress to whichever panels exist, the primary one first.
     */
    @Override
    public void onValueChanged(int position, int duration) {
        if (primaryAdView != null) {
            primaryAdView.valueListener.onValueChanged(position, duration);
        }
        if (secondaryAdView != null) {
            secondaryAdView.valueListener.onValueChanged(position, duration);
        }
    }

    public boolean hasSecondaryAd() {
        return secondaryAdView != null;
    }

    /**
     * Rebuilds the primary panel, then asks the controller to replay the current item.
     */
    public void showFallbackAd() {
        rebuildSmallAd();
        adController.replayCurrent();
    }

    /**
     * Clears the container, destroys and drops the secondary panel and drops the primary one, then
     * picks the new primary panel's config from options.layout.a.
     */
    public void rebuildSmallAd() {
        container.removeAllViews();

        if (secondaryAdView != null) {
            secondaryAdView.destroy();
            secondaryAdView.removeAllViews();
            secondaryAdView = null;
        }
        if (primaryAdView != null) {
            primaryAdView.removeAllViews();
        }
        primaryAdView = null;

        AdSlotView.AdSlotConfig options = null;
        // A layout type other than NATIVE or SMALL_AD returns here and leaves both panels null and
        // the container empty.
        switch (this.options.layout.a) {
            case NATIVE: {
                options = new AdSlotView.AdSlotConfig(this.options.layout.b, FullscreenAdController.this.adConfig.ad);
                break;
            }
            case SMALL_AD: {
                LayoutAdConfig smallAdOptions = this.options.layout.c;
                // SMALL_AD needs both layout.c and adLoader; if either is null, options stays null
                // and the AdSlotView below gets a null config.
                if (smallAdOptions != null && adLoader != null) {
                    options = new AdSlotView.AdSlotConfig(smallAdOptions);
                }
                break;

            }
            default:
                return;
        }

        primaryAdView = new AdSlotView(activity, adData, adConfig, this, options, tracker, listener, adCache, adLoader, adEventListener, callback);
        int requestedOrientation = primaryAdView.requestedOrientation();

        activity.setRequestedOrientation(requestedOrientation);

        // The runnable reads the primaryAdView field when it runs, not the instance created above,
        // so a rebuild in between changes which panel is shown and added.
        handler.post(new SafeRunnable2() {
            @Override
            public void execute() {
                primaryAdView.show();
                container.addView(primaryAdView);
            }
        });
    }

}
