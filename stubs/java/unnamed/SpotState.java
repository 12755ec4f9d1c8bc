// Stand-in for i-mobile's spot controller (the state of one registered spot with its ads,
// listeners and handler), which the code names unnamed.SpotState; it is a spot record
// (AdListenerHost) too. Subclasses show the spot.
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SpotState extends AdListenerHost {
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadState state = LoadState.NONE;
    public String spotKey;
    public ActiveTask imageLoader;
    public ActiveTask activeTask;
    public ActiveTask task;
    public ActiveTask displayTask;
    public String requestUrl;
    public String templateUrl;
    public int width;
    public int height;
    public int loadStatus;
    public final AdStateListener errorReporter = new AdStateListener(this);
    /** Hears that the spot's ad was shown or failed to show. */
    public ActiveTask displayer = new ActiveTask() { };
    public ActiveTask config;
    public Object pendingView;
    public int retryCount;

    public void applyConfig(ActiveTask config) {
        this.config = config;
    }

    public void setState(LoadState state) {
        this.state = state;
        this.status = state;
    }

    public void stop() {
        setState(LoadState.STOP);
    }

    /** The first ad that is ready to show, or null. */
    public AdSlot getReadyInstance() {
        for (AdSlot ad : ads) {
            if (ad.loadState == AdState.DISPLAYABLE) {
                return ad;
            }
        }
        return null;
    }

    public void notifyFailed(ActiveTask callback) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    public void complete(Object request) {
    }

    public void onShown() {
    }

    public abstract void show(Activity activity, ActiveTask callback, Point point, boolean showFlag, ViewGroup container,
            AdConfigLoader loader, AdConfig viewHolder, boolean paused, boolean renderFirstFlag, boolean renderSecondFlag);

    public abstract void onPause();

    public abstract void onDestroy();
}
