package unnamed;

import android.view.View;

/**
 makes the view clickable again when run
 */

public final class ViewClickableEnabler implements Runnable {
    /**
     * Posted after a delay to re-enable a view that was made unclickable, for example to block
     * double taps.
     */
    public final View view;

    public ViewClickableEnabler(View view) {
        this.view = view;
    }

    @Override public void run() {
        view.setClickable(true);
    }
}
