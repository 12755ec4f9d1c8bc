/*
 * Hides the holder's progress view with GONE, so the view also stops taking layout space.
 */
package unnamed;

import android.view.View;

public class HideViewRunnable2 implements Runnable {
    public final AdContainer2 holder;

    public HideViewRunnable2(AdContainer2 holder) {
        this.holder = holder;
    }

    public void run() {
        this.holder.progressView.setVisibility(View.GONE);
    }
}
