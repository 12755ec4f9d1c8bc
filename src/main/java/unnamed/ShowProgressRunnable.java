/*
 * Posted task that carries out a ContentLoadingProgressBar's delayed show.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressRunnable implements Runnable {
   public final ContentLoadingProgressBar progressBar;

   @Override
   public final void run() {
      ContentLoadingProgressBar bar = this.progressBar;
      // The pending-show flag is cleared whether or not the bar is shown. A bar dismissed in the
      // meantime stays hidden; otherwise its show time is recorded and it becomes VISIBLE (0).
      bar.mPostedShow = false;
      if (!bar.mDismissed) {
         bar.mStartTime = System.currentTimeMillis();
         bar.setVisibility(0);
      }

   }

   public ShowProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
      this.progressBar = contentLoadingProgressBar;
   }
}
