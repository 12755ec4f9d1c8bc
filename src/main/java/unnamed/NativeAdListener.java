/*
 * Listens to one ADG ad loader for one container view. A load failure restarts loading unless its
 * error code is one of three ordinals. A received native ad is inflated into a button-style view
 * tinted with the host's main color, given click handling, and swapped into the container.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.nativead.ADGNativeAdOnClickListener;

public class NativeAdListener extends ADGListener {
   public final AdManager2 host;
   public final ADG adg;
   public final ViewGroup container;

   public NativeAdListener(AdManager2 contentControl, ADG adgWrapper, ViewGroup parentView) {
      this.host = contentControl;
      this.adg = adgWrapper;
      this.container = parentView;
   }

   public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
      Log.d("ADGListener", "Failed to receive an ad.");
      // error codes with ordinals 3 to 5 are not retried
      int ordinal = code.ordinal();
      // For any other error, start() is called again on the ADG instance when that instance is not
      // null.
      if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
         if (this.adg != null) {
            this.adg.start();
         }
      }
   }

   public void onReceiveAd() {
      Log.d("ADGListener", "Received an ad.");
   }

   public void onReceiveAd(Object adObject) {
      Log.d("ADGListener", "Received a native ad.");
      ADGNativeAd nativeAd = null;
      ViewGroup adView = null;
      // Any object that is not an ADGNativeAd leaves nativeAd null, so nothing is added to the
      // container.
      if (adObject instanceof ADGNativeAd) {
         nativeAd = (ADGNativeAd) adObject;
         adView = (ViewGroup) this.host.activity.getLayoutInflater().inflate(R.layout._section_btn_native_ad, null);
         // The pressed-state background uses withAlpha(mainColor, 25) and keeps the view's
         // existing padding.
         AdUtils.setBackgroundKeepPadding(adView, AdUtils.createPressedStateDrawable(0, AdUtils.withAlpha(this.host.mainColor, 25)));
         TextView tv = adView.findViewById(R.id.tvDefaultBtn);
         tv.setTextColor(this.host.mainColor);
         // A native ad without a title keeps the layout's default button text.
         if (nativeAd.getTitle() != null) {
            tv.setText(nativeAd.getTitle().getText());
         }
         TextView tvIc = adView.findViewById(R.id.tvDefaultBtnIc);
         tvIc.setTextColor(this.host.mainColor);
         ViewGroup infoIconArea = adView.findViewById(R.id.infoIconArea);
         // The information icon view is built from the same native ad and added inside
         // infoIconArea.
         infoIconArea.addView(new ADGInformationIconView(this.host.activity, nativeAd));
      }

      if (nativeAd != null) {
         nativeAd.setClickEvent(this.host.activity, adView, new ADGNativeAdOnClickListener() {
            public void onClickAd() {
               super.onClickAd();
               Log.d(getClass().getSimpleName(), "Native clicked!!");
            }
         });
         // Registers adView with ADG so that it is removed when the ad reloads.
         this.adg.setAutomaticallyRemoveOnReload(adView);
         // Any earlier ad view is cleared so that the container holds only this one.
         if (this.container.getChildCount() != 0) {
            this.container.removeAllViews();
         }

         this.container.addView(adView);
      }

   }
}
