/*
 * Posted to AdContainer2's main handler, it appends one view to that container's mediaContainer on
 * the UI thread.
 */
package unnamed;

import android.view.View;

public class AddViewRunnable implements Runnable {
    public final AdContainer2 owner;
    public final View view;

    @Override
    public void run() {
        // addView with no index appends, so children keep the order in which these runnables run.
        owner.mediaContainer.addView(this.view);
    }

    public AddViewRunnable(AdContainer2 adContainer, View view) {
        super();
        this.owner = adContainer;
        this.view = view;
    }

}
