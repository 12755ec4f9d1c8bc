/*
 * Runnable that hands the stored activity to the host's delegate when run, so the dispatch can be
 * queued and executed later.
 */
package unnamed;

import android.app.Activity;

public class ActivityTask implements Runnable {
    public final ActivityHandler host;
    public final Activity activity;

    public ActivityTask(ActivityHandler host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void run() {
        host.delegate.dispatch(activity);
    }
}
