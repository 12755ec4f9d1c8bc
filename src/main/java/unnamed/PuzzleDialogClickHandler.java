/*
 * Handles both buttons of a puzzle dialog, and each one dismisses the dialog first. Left opens the
 * activity's confirm dialog. Right tries to show a video ad and falls back to a dummy dialog,
 * called with 5000, when ads are skipped, the network is missing or the ad is not shown.
 */
package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogClickHandler implements DialogShower.DoubleClickListener {

    public final PuzzleActivity activity;
    
    public PuzzleDialogClickHandler(PuzzleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClickLeft(BaseDialogFragment fragment, View view) {
        fragment.dismiss();
        PuzzleActivity.showConfirmDialog(activity);
    }
    
    @Override
    public void onClickRight(BaseDialogFragment fragment, View view) {
        fragment.dismiss();
        // Ads are skipped when the video_puzzle_main string resource is exactly "none" or when the
        // logo puzzle is open.
        boolean skip = activity.getString(R.string.video_puzzle_main).equals("none")
                || activity.getVideoPointInstance().isLogoPuzzleOpen();
        boolean shown = false;
        // The early return means this path shows the dummy dialog once and never reaches the check
        // below.
        if(skip) {
            activity.showDummyDialog(activity.progressListener, 5000);
            return;
        } else if(HttpTask.isNetworkAvailable(activity)) {
            activity.videoAds.setZoneIndex(200);
            shown = activity.videoAds.showAd();
        }
        if(!shown) {
            activity.showDummyDialog(activity.progressListener, 5000);
        }
    }
}
