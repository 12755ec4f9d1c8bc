/*
 * Progress listener for an AdController. When called, it sends a viewable-impression request built
 * from the position and the loaded ad's secondary video data. It then fires the
 * VIEWABLE_IMPRESSION beacon and calls requestAd on the beacon sender.
 */
package unnamed;

import androidx.annotation.NonNull;

// Viewable Impression到達時の処理
public class TrackingCallbackB implements ProgressTracker.ProgressListener {
    // 親クラスの参照
    public final AdController owner;

    public TrackingCallbackB(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long position, @NonNull LocationFix e) {
        final AdInstance response = this.owner.adResponseRef.get();
        // The ad is held by reference and may already be gone. Then the controller gets an error
        // with the position cast to int, and no request or beacon is sent.
        if (response == null) {
            this.owner.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIEWABLE_IMPRESSION), (int) position);
            return;
        }
        // ViewableImpression時に広告のインプレッションを送る
        final ImpressionEvent reqEvent = this.owner.buildRequest(VideoEventType.VIMP, position);
        reqEvent.videoData = response.ad.secondaryVideo.data;
        this.owner.beaconSender.sendBeacon(reqEvent);
        // Viewable ImpressionのBeaconを発行する
        this.owner.fireBeacon(BeaconType.VIEWABLE_IMPRESSION);
        this.owner.beaconSender.requestAd();
    }
}
