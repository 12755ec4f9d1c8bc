/*
 * Holds the loading and showing callbacks for a rewarded ad as session state.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder extends SessionHolder {
    // 報酬付き広告の読み込みのコールバック
    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {};

    // 報酬付き広告の表示のコールバック
    public RewardedAdCallback showCallback = new RewardedAdCallback() {};

    /**
     * Both constructors ignore their arguments; the second one delegates here with a null ad.
     */
    public RewardedAdHolder(RewardedAd rewardedAd, RewardedAdListener rewardedAdListener) {
    }

    public RewardedAdHolder(RewardedAdListener rewardedAdListener, RewardedAdAdapter adapter) {
        this(null, rewardedAdListener);
    }
}
