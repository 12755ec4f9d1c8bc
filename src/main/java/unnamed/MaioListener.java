/*
 * Listens to maio ad events for a BreakPointManager, and only two events act. A finished ad counts
 * toward the owner's total and then checks for a reward. A closed ad reports the static result
 * through the static callback. All other callbacks are empty.
 */
package unnamed;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public class MaioListener implements MaioAdsListenerInterface {
    public BreakPointManager owner ;
    public MaioListener(BreakPointManager owner) {
        this.owner = owner ;
    }
    @Override
    public void onInitialized() {

    }

    @Override
    public void onChangedCanShow(String zoneId, boolean newValue) {

    }

    @Override
    public void onClickedAd(String zoneId) {

    }

    @Override
    public void onClosedAd(String zoneId) {
        // closeCallback and closedResult are static, so they are shared by every instance.
        if (closeCallback != null) {
            closeCallback.onCompleted(closedResult);
        }
    }

    @Override
    public void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId) {
        // The skipped flag is ignored, so skipped ads count too, and the reward check runs only
        // after this ad has been counted.
        this.owner.incrementTotal();
        this.owner.rewardIfBreakPoint();
    }

    @Override
    public void onFailed(FailNotificationReason failNotificationReason, String zoneId) {

    }

    @Override
    public void onStartedAd(String zoneId) {

    }

    @Override
    public void onOpenAd(String zoneId) {

    }

    /**
     * Never cleared here, so it fires on every later close until it is replaced.
     */
    public static AdManager.AdCallback closeCallback;
    public static int closedResult;
}
