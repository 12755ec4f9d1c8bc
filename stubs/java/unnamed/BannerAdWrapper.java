// Stand-in for Unity Ads' rewarded AdMob ad of the 19.x SDK, which the code names
// unnamed.BannerAdWrapper: a load reports loaded; shown, it reports the reward and close.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class BannerAdWrapper extends BaseAdLoader {
    public final RewardedAdListener rewardedListener;

    public BannerAdWrapper(Context context, AdQueryRequest adUnit, AdSettings config, ErrorHandler callbacks, RewardedAdListener listener) {
        super(context, config, adUnit, callbacks);
        this.rewardedListener = listener;
    }

    @Override
    public void sendRequest(AdLoadListener listener, AdRequest adRequest) {
        loaded(rewardedListener, listener);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        shown(rewardedListener);
    }

    static void loaded(RewardedAdListener rewardedListener, AdLoadListener listener) {
        rewardedListener.onRewardedAdLoaded();
        listener.onAdLoaded();
    }

    static void shown(RewardedAdListener rewardedListener) {
        rewardedListener.onRewardedAdOpened();
        // Always reports the reward; AdMob reports one only once the user earns it.
        rewardedListener.onUserEarnedReward();
        rewardedListener.onRewardedAdClosed();
    }
}
