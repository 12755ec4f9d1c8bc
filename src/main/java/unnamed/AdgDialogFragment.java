/*
 * Shows an ADG SDK ad banner inside the dialog's content area. populateContent reuses a view
 * cached under "adg" in a retained holder fragment when one exists, detaching it from its old
 * parent, and otherwise builds a new one. Either way it attaches a fresh listener and adds the
 * view. The height hooks size the ad from the content width and a share of the root height. The
 * resume and pause hooks start and pause the ad, and the progress bar is hidden once content is
 * placed and again on each ad result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lastprojects111.tsukiaerudotest.R;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

public class AdgDialogFragment extends HttpDialogFragment {
    public ADG adView;
    public Context context;

    /**
     * Returns the holder tagged "adgFragment", adding a new KeyedListStore under that tag when
     * none exists yet.
     */
    public static CachedViewFragment getOrCreateHolder(FragmentManager fragmentManager) {
        CachedViewFragment retainedFragment = (CachedViewFragment) fragmentManager.findFragmentByTag("adgFragment");

        if (retainedFragment == null) {
            retainedFragment = new KeyedListStore();

            fragmentManager
                    .beginTransaction()
                    .add(retainedFragment, "adgFragment")
                    .commit();
        }

        return retainedFragment;
    }

    /**
     * Test mode and location ID come from app resources; the view preloads and reloads when its
     * visibility changes.
     */
    public static ADG createAdView(Context context) {
        ADG adView = new ADG(context);
        adView.setEnableTestMode(context.getResources().getBoolean(R.bool.video_ads_test_mode));
        adView.setPreLoad(true);
        adView.setDuplicateParentStateEnabled(true);
        adView.setReloadWithVisibilityChanged(true);
        adView.setLocationId(context.getString(R.string.adg_dialog_banner_300_250_1));

        return adView;
    }

    @Override
    public void populateContent(ViewGroup contentArea) {
        // Without a fragment manager the cache lookup is skipped and a fresh view is built below.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            this.adView = (ADG) getOrCreateHolder(fragmentManager).cacheViewById.get("adg");
        }

        if (this.adView == null) {
            this.adView = createAdView(context);
        } else {
            // A reused view still sits in the old layout, and a View can have only one parent, so
            // addView below would throw without this step.
            AdUtils.detachFromParent(adView);
        }

        // A new listener each time binds restart and progress-bar handling to this fragment
        // instance.
        this.adView.setAdListener(new AdgAdListener());
        contentArea.addView(this.adView);

        hideProgressBar();
    }

    /**
     * Runs the base height cap, then sizes the ad to the content width and 40% of the root height,
     * both converted to dp through AdUtils.
     */
    @Override
    public void adjustHeight40(View rootView, View contentArea) {
        super.adjustHeight40(rootView, contentArea);
        if (this.adView != null) {
            int width = contentArea.getWidth();
            float height = AdUtils.pxToDpFloat(this.context, rootView.getHeight() * 0.4f);
            applyAdSize(AdUtils.pxToDpInt(this.context, width), height);
        }
    }

    /**
     * Same as the 40% variant but with 60% of the root height; the base class calls this one in
     * portrait.
     */
    @Override
    public void adjustHeight60(View rootView, View contentArea) {
        super.adjustHeight60(rootView, contentArea);
        if (this.adView != null) {
            int width = contentArea.getWidth();
            MyLog.logDebugStatic("AdgeneDialog: width=" + width);
            float height = AdUtils.pxToDpFloat(this.context, (float) rootView.getHeight() * 0.6f);
            applyAdSize(AdUtils.pxToDpInt(this.context, width), height);
        }
    }

    @Override
    @Nullable
    public View createMessageView(LayoutInflater inflater, DialogLayout layout) {
        return super.createMessageView(inflater, layout);
    }

    /**
     * Fractions are dropped from the frame size, and the scale is the width over 300. Example: 360
     * wide gives scale 1.2.
     */
    public final void applyAdSize(float widthDp, float heightDp) {
        this.adView.setAdFrameSize(ADG.AdFrameSize.FREE.setSize((int) widthDp, (int) heightDp));
        this.adView.setAdScale(widthDp / 300.0f);
    }

    public class AdgAdListener extends ADGListener {
        @Override
        public void onClickAd() {
            // 広告がクリックされると呼び出されます。
            Log.d("ADGListener", "Did click ad.");
        }

        @Override
        public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
            // 広告取得のリクエストが失敗した時に呼び出されます。
            Log.d("ADGListener", "Failed to receive an ad.");
            // Restart loading except for the error codes with ordinals 3, 4 and 5
            int ordinal = errorCode.ordinal();
            if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                if (adView != null) {
                    adView.start();
                }
            }

            // Every failure hides the progress bar, whether or not loading restarted.
            hideProgressBar();
        }

        @Override
        public void onReceiveAd() {
            // 広告があるアプリを受信した時に呼び出されます。
            Log.d("ADGListener", "Received an ad.");

            hideProgressBar();
        }
    }

    /**
     * The context kept here feeds createAdView and the dp conversions, so those need the fragment
     * to be attached first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Starting on resume and pausing on pause tie the ad's loading to the fragment being in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.adView != null) {
            this.adView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.adView != null) {
            this.adView.pause();
        }
    }


}
