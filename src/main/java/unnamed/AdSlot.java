/*
 * Abstract base for one ad slot: it holds load status, request and expiry dates, retry counters
 * and several ActiveTask configurations, while subclasses supply rendering, view creation, expiry
 * and teardown. load resets the status, clears readiness and stamps the request time, then posts
 * an HtmlLoadRunnable. That runnable runs later on the handler's thread, after load has returned.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.RelativeLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class AdSlot {

    // 最新の状態
    public AdState loadState = AdState.NONE;
    // ロード日時
    public Date loadedDate;
    public int retries = 0;
    public int attempts = 0;
    // 準備ができたか
    public Boolean ready = false;
    // パラメータ
    public Map<String, String> params = new HashMap<>();
    public AdConfigLoader loader = null;
    public AdSpot listener;
    public AdConfig viewHolder = null;
    public ActiveTask config;
    public ActiveTask frameConfig;
    public ActiveTask secondaryConfig;
    public ActiveTask fallbackConfig;
    public Date requestDate;
    public Date expiryDate;
    public Boolean paused = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the slot, so slots
     * must be created on a thread that has one.
     */
    public final Handler handler = new Handler();

    public AdSlot(ActiveTask config) {
        this.config = config;
    }

    public final void load(final SpotState spotState) {
        loadState = AdState.LODING;
        loadedDate = null;
        ready = false;

        requestDate = new Date();
        handler.post(new HtmlLoadRunnable(this, spotState));
    }

    public final void setLoadState(AdState state) {
        loadState = state;
    }

    public abstract Date getExpiryDate();

    public abstract Date getRequestDate();

    public abstract void render(
        SpotState spotState,
        ActiveTask secondaryConfig,
        Rect drawAreaRect,
        boolean setMaterials,
        boolean planB) throws AdErrorException;

    public abstract void destroy();

    public abstract RelativeLayout createView(Activity activity);
}
