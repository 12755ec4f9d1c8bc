// Stand-in for Unity Ads' AdMob adapter interface of the 19.x SDK (IScarAdapter), which the code
// names unnamed.AdFormatLoader.
package unnamed;

import android.content.Context;

public interface AdFormatLoader {
    void loadInterstitial(Context context, AdSettings settings, AdListener2 listener);

    void loadBanner(Context context, AdSettings settings, RewardedAdListener listener);
}
