package unnamed;

import android.content.Intent;

import net.dalterel.pstemp.activities.deprecated.OldTitleActivity;
import net.dalterel.pstemp.activities.deprecated.PlayActivity;

/**
 * Posted by the older title screen after its splash: starts the play screen with the title's
 * config, unless the title has been left in the meantime.
 */
public class DelayedStartTask implements Runnable {
    public final OldTitleActivity activity;

    public DelayedStartTask(OldTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs later on the thread it was posted to, so the title may have been left or be
        // finishing by then. In that case nothing starts.
        if (activity.active && !activity.isFinishing()) {
            Intent intent = new Intent(activity, PlayActivity.class);
            intent.putExtra("config", activity.config);
            intent.putExtra("BonusMode", activity.bonusMode);
            activity.startActivity(intent);
        }
    }
}
