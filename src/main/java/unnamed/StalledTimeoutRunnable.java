/*
 * When run, reports a playback stall. It flushes the ad controller's tracker group. If an ad
 * response is still held, it sends a STALLED beacon carrying the controller's stall duration and,
 * if the main-thread notifier is still alive, posts a task to it.
 */
package unnamed;

import java.util.Objects;

public class StalledTimeoutRunnable implements Runnable {
    public final VideoPlayerController controller;

    public StalledTimeoutRunnable(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        VideoPlayerController controller = this.controller;
        VideoAdView listener = (VideoAdView) controller.listener;
        // Throws NullPointerException when the controller has no listener.
        Objects.requireNonNull(listener);
        int wait = controller.getStallDuration();
        AdController adController = (AdController) listener.adController;
        adController.trackerGroup.flush();
        if (adController.adResponseRef.get() != null) {
            ImpressionEvent req = adController.buildRequest(VideoEventType.STALLED, wait);
            ((AdRequestManager) adController.beaconSender).sendBeacon(req);
            MainThreadNotifier notifier = adController.listenerRef.get();
            if (notifier != null) {
                notifier.mainHandler.post(new MainThreadTask(notifier));
            }
        }
    }
}
