/*
 * A TimerTask that checks every spot held by the spot manager on each run. The spot's status is
 * mapped through LoadStateSwitch to a case. Case 1 walks the spot's ads and asks eligible ones to
 * load while counting the ones still valid. Case 2 retries the whole spot once 60 seconds have
 * passed since its request. Ad status is mapped the same way through AdStateSwitch.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimerTask;

public final class SpotStatusChecker extends TimerTask {

    public final AdSlotType spotManager;

    @Override
    public void run() {
        Map<String, AdListenerHost> adMaps = spotManager.spots;
        AdUtils.logException(null);

        for(AdListenerHost spot : adMaps.values()){
            Util.newBuilder("Spot status:").append(spot.status).append(" on spot:").append(spot.spotId);
            AdUtils.logException(null);
            // The switch-map array turns the enum ordinal into a stable case number, and values
            // not listed fall to default.
            switch(LoadStateSwitch.ordinals[spot.status.ordinal()]){
                case 1: {
                    Context context = spotManager.context;
                    // A spot with no ads, or in the STOP or ERROR state, is skipped.
                    if (spot.adCount != 0 && spot.status != LoadState.STOP && spot.status != LoadState.ERROR) {
                        // One Calendar is reused for every ad; each case calls setTime before add,
                        // so no value carries over.
                        Calendar calendar = Calendar.getInstance();
                        int available = 0;
                        for (AdSlot ad : spot.ads) {
                            Util.newBuilder("ad status:").append(ad.loadState).append(" on spot:").append(spot.spotId);
                            AdUtils.logException(null);
                            boolean shouldLoad;
                            switch (AdStateSwitch.ordinals[ad.loadState.ordinal()]) {
                                // These states load at once with no waiting.
                                case 1:
                                case 2:
                                case 3:
                                    shouldLoad = true;
                                    break;
                                case 4:
                                case 5:
                                    // Field 13 is Calendar.SECOND. Example: an ad requested 30 s
                                    // ago waits, while one requested 61 s ago loads; exactly 60 s
                                    // also waits because compareTo must be above zero.
                                    calendar.setTime(ad.getRequestDate());
                                    calendar.add(13, 60);
                                    if ((new Date()).compareTo(calendar.getTime()) > 0) {
                                        shouldLoad = true;
                                        break;
                                    }
                                    Util.newBuilder("Error retry not reach time. on spot:").append(spot.spotId);
                                    AdUtils.logException(null);
                                    shouldLoad = false;
                                    break;
                                case 6:
                                    // A loaded ad counts as available until its expiry date has
                                    // passed, and after that it is loaded again.
                                    if ((new Date()).compareTo(ad.getExpiryDate()) > 0) {
                                        shouldLoad = true;
                                        break;
                                    }
                                    available++;
                                    shouldLoad = false;
                                    break;
                                case 7:
                                    // Same 60-second wait as cases 4 and 5, but without the log
                                    // message.
                                    calendar.setTime(ad.getRequestDate());
                                    calendar.add(13, 60);
                                    if ((new Date()).compareTo(calendar.getTime()) > 0) {
                                        shouldLoad = true;
                                        break;
                                    }
                                    shouldLoad = false;
                                    break;
                                default:
                                    shouldLoad = false;
                                    break;
                            }
                            if (shouldLoad) {
                                // The spot is passed as the SpotState the ad reports back to.
                                ad.load((SpotState) spot);
                            }
                        }
                        Util.newBuilderWithIntStr("available ad:", available, "/").append(spot.adCount).append(" on spot:").append(spot.spotId);
                        AdUtils.logException(null);
                    }
                    break;
                }
                case 2:
                    // A spot-wide retry uses the spot's request date with the same strict
                    // 60-second rule.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(spot.requestDate);
                    calendar.add(13, 60);
                    if((new Date()).compareTo(calendar.getTime()) > 0) {
                        // The state is reset to NONE before reloading, so the spot does not stay
                        // in this retry case.
                        spot.setLoadState(LoadState.NONE);
                        spot.reload();
                    } else {
                        Util.newBuilder("Error retry not reach time. on spot:").append(spot.spotId);
                        AdUtils.logException(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    public SpotStatusChecker(AdSlotType spotManager) {
        this.spotManager = spotManager;
    }

}
