/*
 * When the ad controller still holds an ad response, sends a RECOVERED video event beacon at the
 * player's current position. It then posts a RecoveryCallback to the notifier's main-thread
 * handler.
 */
package unnamed;

public class FetchTaskRunner implements Runnable {
    public final VideoPlayerController controller;

    public FetchTaskRunner(VideoPlayerController controller) {
        super();
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public void run() {
        VideoPlayerController controller = this.controller;
        VideoAdView adView = (VideoAdView) controller.listener;
        int position = controller.getPosition();
        AdController adController = (AdController) adView.adController;
        if (adController.adResponseRef.get() != null) {
            ImpressionEvent report = adController.buildRequest(VideoEventType.RECOVERED, position);
            ((AdRequestManager) adController.beaconSender).sendBeacon(report);
            // The notifier is read from a reference and null-checked, so the beacon is still sent
            // when no notifier is present.
            MainThreadNotifier notifier = adController.listenerRef.get();
            if (notifier != null) {
                notifier.mainHandler.post(new RecoveryCallback(notifier));
            }
        }
    }
}
