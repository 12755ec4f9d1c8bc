/*
 * Progress listener that turns a reported impression into bookkeeping for its AdController. It
 * checks that the controller is LOADED, stamps the ad's lastShownTime, and sends an impression
 * event and beacon. It then updates the ad store, asks for the next ad and, for image ads, posts a
 * result task to the listener's main handler. Failures go to the controller's onError with 0
 * instead of being thrown.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public class ImpressionListener implements ProgressTracker.ProgressListener {
	public final AdController owner;

	@Override
	public void onProgress(long time, @NonNull LocationFix data) {
		final AdController owner = this.owner;
		synchronized (owner.stateLock) {
			// Any state other than LOADED is reported as INVALID_STATE and nothing else happens;
			// the lock is released before the ad is used.
			if (owner.state != LoadState2.LOADED) {
				owner.onError(new DetailedError(DetailedErrorCode.INVALID_STATE), 0);
				return;
			}
		}

		AdInstance adData = owner.adResponseRef.get();
		if (adData == null) {
			owner.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_IMPRESSION), 0);
		} else {
			long currentTs = System.currentTimeMillis();
			// lastShownTime is written while holding the ad instance's own monitor.
			synchronized (adData) {
				adData.lastShownTime = currentTs;
			}

			ImpressionEvent log = owner.buildRequest(VideoEventType.IMPRESSION, time);
			// The event carries the primary video's info whatever the ad type is.
			log.videoInfo = adData.ad.primaryVideo.info;
			((AdRequestManager) owner.beaconSender).sendBeacon(log);
			owner.fireBeacon(BeaconType.IMPRESSION);
			MovieAdResponse ad = adData.ad;
			// UNTIL_IMPRESSION ads are removed from storage once shown; otherwise ads with a START
			// overlay are blocked; all other ads are left in place.
			if (ad.playbackSetting == ForcedViewType.UNTIL_IMPRESSION) {
				AdStorage storage = owner.storage;
				Set set = Collections.singleton(ad.frameSetting);
				((AdCacheManager) storage).removeAds(set);
			} else if (ad.overlay == ImpressionType.START) {
				AdStorage storage = owner.storage;
				AdUnitInfo frameSetting = ad.frameSetting;
				((AdCacheManager) storage).blockAd(frameSetting);
			}

			((AdRequestManager) owner.beaconSender).requestAd();
			if (adData.ad.adType == ContentType2.IMAGE) {
				MainThreadNotifier listener = owner.listenerRef.get();
				if (listener != null) {
					listener.mainHandler.post(new ResultDispatchTask3(listener));
				}

			}
		}
	}

	public ImpressionListener(AdController owner) {
		this.owner = owner;
	}
}
