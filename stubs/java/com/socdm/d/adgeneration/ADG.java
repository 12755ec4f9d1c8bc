// Stand-in for adgeneration's ADG view (com.socdm.d.adgeneration): an empty view of its frame size.
// start() answers on the main looper: onReceiveAd (a native ad object when parts responses are on),
// or onFailedToReceiveAd(NO_AD) when no location id is set. No network.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

/**
 * Only the location id, listener, frame size, scale and parts-response flag change what this view
 * does; test mode, preload, visibility reload, the information icon, the auto-removed view and
 * pause() are accepted and ignored, whereas the SDK acts on each.
 */
public class ADG extends FrameLayout {
    public enum AdFrameSize {
        SP(320, 50), RECT(300, 250), FREE(320, 50);

        private int width;
        private int height;

        AdFrameSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public AdFrameSize setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String locationId;
    private ADGListener listener;
    private AdFrameSize frameSize = AdFrameSize.SP;
    private double scale = 1.0;
    private boolean usePartsResponse;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void setAdFrameSize(AdFrameSize frameSize) {
        this.frameSize = frameSize;
        requestLayout();
    }

    public void setAdScale(double scale) {
        this.scale = scale;
        requestLayout();
    }

    public void setUsePartsResponse(boolean usePartsResponse) {
        this.usePartsResponse = usePartsResponse;
    }

    public void setEnableTestMode(boolean testMode) {}

    public void setPreLoad(boolean preLoad) {}

    public void setReloadWithVisibilityChanged(boolean reload) {}

    public void setInformationIconViewDefault(boolean show) {}

    public void setAutomaticallyRemoveOnReload(View view) {}

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (locationId == null || locationId.isEmpty()) {
                    listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
                } else if (usePartsResponse) {
                    listener.onReceiveAd(new ADGNativeAd());
                } else {
                    listener.onReceiveAd();
                }
            }
        });
    }

    public void pause() {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (frameSize.width * scale * density), (int) (frameSize.height * scale * density));
    }
}
