/*
 * Base class for ad loaders. loadAd builds an AdRequest carrying the query info from adUnit and
 * the configured ad unit id, then hands it to the subclass's sendRequest.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

public abstract class BaseAdLoader implements ActivityCallback {
   public Context context;
   public AdSettings config;
   public AdQueryRequest adUnit;
   public ErrorHandler callbacks;

   public BaseAdLoader(Context context, AdSettings config, AdQueryRequest adUnit, ErrorHandler callbacks) {
      this.context = context;
      this.config = config;
      this.adUnit = adUnit;
      this.callbacks = callbacks;
   }

   /**
    * With a null adUnit no request is sent and the listener is never called; the missing-metadata
    * error goes only to callbacks.
    */
   public void loadAd(AdLoadListener listener) {
      if (this.adUnit != null) {
         AdInfo info = new AdInfo(this.adUnit.queryInfo, this.config.adUnitId);
         AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();
         this.sendRequest(listener, adRequest);
      } else {
         AdError2 error = AdError2.createMissingMetadataError(this.config);
         this.callbacks.handleError(error);
      }

   }

   public abstract void sendRequest(AdLoadListener listener, AdRequest adRequest);
}
