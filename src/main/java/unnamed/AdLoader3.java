/*
 * Contract to load a banner ad into a web view and relay pause, resume and destroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface AdLoader3 {
    void loadAdView(Context context, BannerWebView request, String placementId, String bidResponse, AdSize2 size, Bundle config);

    void onPause();
    void onResume();
    void onDestroy();
}
