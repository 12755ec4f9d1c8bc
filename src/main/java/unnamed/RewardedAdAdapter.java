/*
 * Loads and shows a Google Mobile Ads rewarded ad. requestAd passes the configured ad unit id and
 * the holder's load callback to RewardedAd.load. onActivityAttached shows the ad stored in value
 * with the holder's show callback, or reports a not-loaded error through errorHandler when value
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdAdapter extends AdLoader2<RewardedAd> {
    public RewardedAdAdapter(final Context context, final AdQueryResult adQueryResult, final AdSettings adSettings, final ErrorHandler errorHandler, final RewardedAdListener rewardedAdListener) {
        super(context, adSettings, adQueryResult, errorHandler);
        // Every cast of state below relies on this holder, which is built with the listener and
        // this adapter.
        this.state = new RewardedAdHolder(rewardedAdListener, this);
    }

    @Override
    public void onActivityAttached(final Activity activity) {
        final Object value = this.value;
        if (value != null) {
            ((RewardedAd) value).show(activity, ((RewardedAdHolder) this.state).showCallback);
        } else {
            this.errorHandler.handleError(AdError2.createShowNotLoadedError(this.config));
        }
    }

    @Override
    public void requestAd(final AdRequest adRequest, final AdLoadListener adLoadListener) {
        RewardedAd.load(this.context, this.config.adUnitId, adRequest, ((RewardedAdHolder) this.state).loadCallback);
    }
}
