/*
 * Reads the device advertising ID on whatever thread runs it and, when the info is present and
 * limited ad tracking is off, stores the ID in the target builder's adId field. Each outcome,
 * including the four caught exception types, goes through AdUtils.logException. Only an
 * IllegalStateException is rethrown after logging, so the caller sees that one failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {
    public final Context context;
    public final AdScriptBuilder target;

    public AdIdFetcher(AdScriptBuilder target, Context context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The call blocks until Google Play services answers, and the library throws
            // IllegalStateException when it is made on the main thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            if (adInfo == null) {
                AdUtils.logException(null);
            } else if (adInfo.isLimitAdTrackingEnabled()) {
                AdUtils.logException(null);
            } else {
                this.target.adId = adInfo.getId();
                new StringBuilder().append("AdvertisingId get success. (advertisementId: ").append(this.target.adId).append(")");
                AdUtils.logException(null);
            }
        } catch (IOException e) {
            AdUtils.logException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            AdUtils.logException(e);
        } catch (IllegalStateException e) {
            AdUtils.logException(e);
            throw e;
        } catch (GooglePlayServicesRepairableException e) {
            AdUtils.logException(e);
        }
    }
}
