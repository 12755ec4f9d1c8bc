/*
 * Polls whether the app's own process is in the foreground and closes the owner's fullscreen ad
 * once it is not. While the app stays in the foreground, the task reposts itself on the owner's
 * handler every 200 ms. After the attempt limit it stops polling without closing the ad.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class ForegroundChecker extends SafeRunnable2 {
    public final FullscreenAdController owner;
    public int attempts = 0;

    public ForegroundChecker(final FullscreenAdController owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void execute() {
        // The post-increment compares the old count: runs with attempts 0 through 25 check the
        // foreground, and the 27th run returns at once.
        if(this.attempts++ > 25L) {
            // give up after 25 retries
            return;
        }
        boolean iAmOnTop = false;
        // Get the Activity Manager
        final Context context = owner.activity;
        final ActivityManager manager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);

        // check whether this app's process is in the foreground
        final List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        // A null process list leaves iAmOnTop false, so the ad is closed.
        if (list != null) {
            final String topApp = context.getPackageName();
            for (final ActivityManager.RunningAppProcessInfo info : list) {
                // Only a process whose name equals the package name counts, so other processes of
                // the app are ignored.
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(topApp)) {
                    iAmOnTop = true;
                    break;
                }

            }
        }
        if (!iAmOnTop) {
            owner.closeAd();
        } else {
            this.owner.handler.postDelayed(this, 200L);
        }
    }
}
