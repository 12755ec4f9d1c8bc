/*
 * Receives rewarded video events from the Nend SDK, of which only two have an effect. Each reward
 * increments the break-point manager's total and lets it decide whether to grant a reward. Closing
 * the video reports completion to the callback with index. All other events are ignored.
 */
package unnamed;

import net.nend.android.NendAdRewardItem;
import net.nend.android.NendAdRewardedListener;
import net.nend.android.NendAdVideo;

public class NendRewardListener implements NendAdRewardedListener {

   public AdManager.AdCallback callback;
   public BreakPointManager rewardHandler;
   /**
    * Passed to onCompleted when the video closes; it stays 0 unless a caller changes it.
    */
   public int index = 0;

    public NendRewardListener(AdManager.AdCallback callback, BreakPointManager rewardHandler) {
        this.callback = callback;
        this.rewardHandler = rewardHandler;
    }

    @Override
    public void onStarted(NendAdVideo nendAdVideo) {}

    @Override
    public void onStopped(NendAdVideo nendAdVideo) {}

    @Override
    public void onRewarded(NendAdVideo nendAdVideo, NendAdRewardItem nendAdRewardItem) {
        // The total is incremented first so that rewardIfBreakPoint checks the updated count.
        this.rewardHandler.incrementTotal();
        this.rewardHandler.rewardIfBreakPoint();
    }

    @Override
    public void onShown(NendAdVideo nendAdVideo) {}

    @Override
    public void onFailedToPlay(NendAdVideo nendAdVideo) {}

    @Override
    public void onAdClicked(NendAdVideo nendAdVideo) {}

    @Override
    public void onInformationClicked(NendAdVideo nendAdVideo) {}

    @Override
    public void onCompleted(NendAdVideo nendAdVideo) {}

    @Override
    public void onClosed(NendAdVideo nendAdVideo) {
        // With a null callback, the close event is dropped.
        if(callback != null) {
            AdManager.AdCallback retCall = callback;
            retCall.onCompleted(index);
        }
    }

    @Override
    public void onLoaded(NendAdVideo nendAdVideo) {}

    @Override
    public void onFailedToLoad(NendAdVideo nendAdVideo, int errorCode) {}
}
