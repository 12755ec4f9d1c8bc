// Stand-in for Unity Ads' rewarded AdMob ad of the 20.x SDK, which the code names
// unnamed.NativeAdWrapper: a load reports loaded; shown, it reports the reward and close.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class NativeAdWrapper extends AdLoaderBase {
    public final RewardedAdListener rewardedListener;

    public NativeAdWrapper(Context context, AdQueryHolder zone, AdSettings config, ErrorHandler callback, RewardedAdListener listener) {
        super(context, config, zone, callback);
        this.rewardedListener = listener;
    }

    @Override
    public void loadWithRequest(AdLoadListener listener, AdRequest adRequest) {
        BannerAdWrapper.loaded(rewardedListener, listener);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        BannerAdWrapper.shown(rewardedListener);
    }
}
