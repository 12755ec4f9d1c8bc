package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities and remembers the class of the one in front, so that the push
 * service can open the activity the user is looking at.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int activityCount = 0;
    public Class<? extends Activity> currentActivityClass;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count moves on start and stop, not on create and destroy, so it is the number of
        // started activities. Zero means none is in front.
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume and never cleared on pause, so in the background it still names the last
        // resumed activity.
        currentActivityClass = activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
