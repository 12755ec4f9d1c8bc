/*
 * Wires the first button of a dialog for PlayActivity2 and sets the title motif image in the
 * dialog's content area. On click it tries to show a video ad when the activity allows one and the
 * network is available. When no ad was shown it falls back to the activity's dummy dialog, and in
 * every case it then dismisses this dialog.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class PlayActivityViewListener implements ViewCreateListener {
    public final PlayActivity2 activity;

    public PlayActivityViewListener(PlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateView(BaseDialogFragment dialog, BaseDialogFragment.DialogLayout dialogLayout, String v) {
        // Only index 0 of buttons gets a listener, so the list must contain at least one button.
        dialogLayout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PlayActivity2 activity = PlayActivityViewListener.this.activity;
                int defaultFlag = PlayActivity2.DEFAULT_FLAG;
                boolean success = false;

                if (activity.canShowVideoAd()) {
                    PlayActivity2 activity3 = PlayActivityViewListener.this.activity;
                    success = false;
                    if (HttpTask.isNetworkAvailable(activity3)) {
                        // useCommonAdsWrapper chooses middleAdsWrapper over lastAdsWrapper; either
                        // one gets zone index 100 before showAd.
                        if (activity3.useCommonAdsWrapper) {
                            VideoAdsWrapper videoAdsWrapper = activity3.middleAdsWrapper;
                            videoAdsWrapper.setZoneIndex(100);
                            success = videoAdsWrapper.showAd();
                        } else {
                            VideoAdsWrapper wrapper = activity3.lastAdsWrapper;
                            wrapper.setZoneIndex(100);
                            success = wrapper.showAd();
                        }
                    }

                    // success stays false when the network is unavailable, so an offline tap also
                    // reaches the dummy dialog with finishProgressListener and defaultDelay.
                    if (!success) {
                        PlayActivity2 target = PlayActivityViewListener.this.activity;
                        target.showDummyDialog(target.finishProgressListener, target.defaultDelay);
                    }

                } else {

                    PlayActivity2 activity5 = PlayActivityViewListener.this.activity;
                    activity5.showDummyDialog(activity5.finishProgressListener, activity5.defaultDelay);
                }

                // Dismissal runs on every path, including when showAd returned true.
                dialog.dismiss();
            }
        });

        {
            // The content area must contain ivMotif, and the cast requires it to be an ImageView.
            ImageView imageView = (ImageView) dialogLayout.contentArea.findViewById(R.id.ivMotif);
            this.activity.setTitleMotif(imageView);
        }
    }
}
