// Stand-in for i-mobile's HTML ad (one ad of a spot shown in a web view), which the code names
// unnamed.AdWebHost; without network it is never ready, so nothing is shown.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import java.util.Date;

public class AdWebHost extends AdSlot {
    public final String spotId;
    public final ScriptWebView webView;
    public final AdStateListener resultListener;
    public Object pendingTask;
    public Object currentRequest;

    public AdWebHost(SpotState spot, Context context, AdStateListener resultListener, boolean preload) throws AdErrorException {
        super(null);
        this.spotId = spot.spotKey;
        this.webView = new ScriptWebView(context);
        this.resultListener = resultListener;
    }

    @Override
    public Date getExpiryDate() {
        return expiryDate;
    }

    @Override
    public Date getRequestDate() {
        return requestDate;
    }

    @Override
    public void render(SpotState spot, ActiveTask displayTask, Rect area, boolean setMaterials, boolean planB) throws AdErrorException {
        if (!ready) {
            throw new AdErrorException(ErrorCode.AD_NOT_READY);
        }
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public RelativeLayout createView(Activity activity) {
        return new RelativeLayout(activity);
    }
}
