/*
 * Handles play-time progress events for the controller's current ad. It sends the ad's own
 * tracking beacon for the event, with the play time, through the controller's beacon sender. It
 * then queues one request for each third-party tracker bound to the same event on the sender's
 * serial background queue. With no ad loaded, it reports an error carrying the play time instead.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayTimeCallback implements ProgressTracker.ProgressListener
{
	public final AdController controller;
	public PlayTimeCallback(final AdController controller)
	{
		super();
		this.controller = controller;
	}
	public void onProgress(final long playTime, @NonNull final LocationFix beaconEvent)
	{
		final AdController controller = this.controller;
		final AdInstance response = controller.adResponseRef.get();
		if(response == null)
		{
			controller.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_PLAY_TIME_BEACON), (int)playTime);
			return;
		}
		final ViewTracking eventUrl = response.ad.findTrackerByEvent(beaconEvent);
		if(eventUrl != null)
		{
			final ImpressionEvent beacon = controller.buildRequest(eventUrl.url, playTime);
			beacon.event = beaconEvent;
			((AdRequestManager) controller.beaconSender).sendBeacon(beacon);
		}
		// third-party trackers bound to this event
		final List<PlacementHolder> trackers;
		// A null holder list means there are no third-party trackers; each holder matches when
		// beaconEvent equals its listener.
		if(response.ad.placementHolders == null)
		{
			trackers = Collections.emptyList();
		}
		else
		{
			trackers = new ArrayList<>();
			for(final PlacementHolder holder : response.ad.placementHolders)
			{
				if(beaconEvent.equals(holder.listener))
					trackers.add(holder);
			}
		}
		for(final PlacementHolder thirdPartyTrackingUrl : trackers)
		{
			final AdRequester beaconSender = controller.beaconSender;
			final String measurementUrl = thirdPartyTrackingUrl.adUnitId;
			final AdRequestManager adRequestManager = (AdRequestManager) beaconSender;
			final EventQueue queue = adRequestManager.backgroundQueue;
			// processNext is called after every append, so the queue is prompted once per tracker,
			// in list order.
			final AdRequestManager.VastBeaconRequest request = adRequestManager.new VastBeaconRequest(measurementUrl);
			((SerialEventQueue) queue).pending.addLast(request);
			((SerialEventQueue) adRequestManager.backgroundQueue).processNext();
		}
	}
}
