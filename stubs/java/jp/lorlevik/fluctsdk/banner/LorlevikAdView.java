// Stand-in for fluct's LorlevikAdView: an empty banner view of its size. loadAd reports loaded
// (failed with WRONG_CONFIGURATION when the group or unit id is empty); unloadAd reports unloaded.
package jp.lorlevik.fluctsdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdError;

public class LorlevikAdView extends FrameLayout {
    public interface Listener {
        void onLoaded();

        void onFailedToLoad(AdError error);

        void onLeftApplication();

        void onUnloaded();
    }

    private final String groupId;
    private final String unitId;
    private final LorlevikAdSize size;
    private final Listener listener;

    /**
     * Targeting is ignored here; the library sends it with ad requests.
     */
    public LorlevikAdView(Context context, String groupId, String unitId, LorlevikAdSize size,
                          Object targeting, Listener listener) {
        super(context);
        this.groupId = groupId;
        this.unitId = unitId;
        this.size = size;
        this.listener = listener;
    }

    /**
     * Answers at once without a request; the library loads over the network first.
     */
    public void loadAd() {
        if (listener == null) return;
        if (groupId == null || groupId.isEmpty() || unitId == null || unitId.isEmpty()) {
            listener.onFailedToLoad(AdError.WRONG_CONFIGURATION);
        } else {
            listener.onLoaded();
        }
    }

    public void unloadAd() {
        if (listener != null) listener.onUnloaded();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.widthInDp * density), (int) (size.heightInDp * density));
    }
}
