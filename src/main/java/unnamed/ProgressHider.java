/*
 * Runnable that hides a ContentLoadingProgressBar at once: it clears the bar's posted-hide flag,
 * resets its start time to -1 and sets it to GONE.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressHider implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public ProgressHider(ContentLoadingProgressBar progressBar){
        this.progressBar =progressBar;
    }

    @Override
    public final void run() {
        progressBar.mPostedHide = false;
        progressBar.mStartTime = -1L;
        progressBar.setVisibility(View.GONE);
    }
}
