/*
 * Displays an ad in a given container for an activity. It reuses a ready instance when one was
 * loaded, or builds and loads a new `AdWebHost` otherwise. `show` reports errors through
 * `errorReporter`, notifies the callback of failures, and renders the instance through a new
 * `AdDisplayTask` kept in `displayTask`. `onDestroy` releases that task, and `onPause` only moves
 * the state from `START` to `PAUSE`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class InterstitialAdController extends SpotState {
    @Override
    public final void show(Activity activity, ActiveTask callback, Point point, boolean showFlag, ViewGroup container, AdConfigLoader loader, AdConfig viewHolder, boolean paused, boolean renderFirstFlag, boolean renderSecondFlag) {
        if (activity == null) {
            return;
        }

        // Stops when the activity has no window and `JsonUtils.isValidActivity` rejects it.
        if (activity.getWindow() == null && !JsonUtils.isValidActivity(activity)) {
            return;
        }

        // `Rect` takes left, top, right and bottom in that order.
        Rect bounds = new Rect(point.x, point.y, this.width, this.height);
        AdSlot instance = null;
        // A nonzero `loadStatus` means an instance was loaded earlier; `getReadyInstance` may
        // still return null, which leads to the not-ready branch below.
        if (this.loadStatus != 0) {
            instance = this.getReadyInstance();

            if (instance != null) {
                instance.secondaryConfig = callback;
            }
        } else {
            try {
                instance = new AdWebHost(this, Sdk.instance.context, this.errorReporter, false);
                instance.secondaryConfig = callback;
                Context context = Sdk.instance.context;
                instance.load(this);
            } catch (AdErrorException e) {
                this.errorReporter.onAdError(e.error);
                this.notifyFailed(callback);
            }
        }

        if (null != instance) {
            try {
                instance.loader = loader;
                instance.viewHolder = viewHolder;
                instance.paused = paused;

                AdUtils.logException(null);
                RelativeLayout layout = instance.createView(activity);
                instance.render(this, this.displayTask = new AdDisplayTask(this, container, layout, instance, activity), bounds, renderFirstFlag, renderSecondFlag);
            } catch (AdErrorException e) {
                this.errorReporter.onAdError(e.error);
                this.notifyFailed(callback);
            }
        } else {
            // With no instance, `AD_NOT_READY` is reported and the callback is notified through
            // the handler rather than being called directly.
            this.errorReporter.onAdError(ErrorCode.AD_NOT_READY);
            if (callback != null) {
                this.handler.post(new TaskRunnable3(this, callback));
            }
        }

        // `onShown` runs on every path after the early returns, including the error paths.
        this.onShown();
    }

    @Override
    public final void onPause() {
        // Any state other than `START` is left unchanged.
        if (this.state == LoadState.START) {
            this.setState(LoadState.PAUSE);
        }

    }

    @Override
    public final void onDestroy() {
        ActiveTask task = this.displayTask;
        if (task != null) {
            task.release();
        }

    }
}
