package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

/**
 * Binds the dialog created for PlayActivity2: the first button plays a video ad, and the motif
 * image is filled in.
 */
public class PlayActivityViewCreator implements ViewCreateListener {

    public final PlayActivity2 activity;
   
    /**
     sets activity reference
     */
    public PlayActivityViewCreator(PlayActivity2 activity) {
        this.activity = activity;
    }
   
    /**
     sets the first button's click listener and the motif image of the dialog
     */
    @Override
    public void onCreateView(BaseDialogFragment baseDialogFragment, final BaseDialogFragment.DialogLayout layout, String tag) {
        // play a video ad, falling back to a dummy dialog when none is shown
        layout.buttons.get(0).setOnClickListener(v -> {
            boolean shown = false;
            if(!activity.canShowVideoAd()) {
                activity.showDummyDialog(activity.middleProgressListener, activity.defaultDelay);
                shown = true;
            } else if(HttpTask.isNetworkAvailable(activity)) {
                // The request code is set before show() so the ad result can be routed back by
                // 101.
                activity.middleAdsWrapper.setZoneIndex(101);
                shown = activity.middleAdsWrapper.showAd();
            }
            if(!shown) {
                activity.showDummyDialog(activity.middleProgressListener, activity.defaultDelay);
            }
            // The dialog is dismissed on every path, after the ad or dummy has been started.
            baseDialogFragment.dismiss();
        });
	
        // The content layout must contain R.id.ivMotif; if it does not, findViewById returns null
        // and that null goes to setTitleMotif.
        ImageView motif = layout.contentArea.findViewById(R.id.ivMotif);
        activity.setTitleMotif(motif);
    }
}
