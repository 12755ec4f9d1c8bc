// Stand-in for Unity Ads' AdMob adapter interface of the 20.x SDK, which the code names
// unnamed.LoaderContract.
package unnamed;

import android.content.Context;

public interface LoaderContract {
    void loadAd(Context context, AdSettings settings, AdListener2 listener);

    void loadNativeAd(Context context, AdSettings settings, RewardedAdListener listener);
}
