/*
 * Broadcast receiver that stops or resumes the Sdk depending on whether JsonUtils has a user id;
 * the Intent is not inspected. With an empty id and an active session, it stops every spot,
 * cancels the timer, clears the session and enables JsonUtils. With an id and no session, it
 * restarts paused spots on Sdk.instance and removes each spot. It then resumes JsonUtils if a task
 * is pending.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Timer;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final Sdk sdk;

    public ScreenStateReceiver(final Sdk sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final boolean noUserId = JsonUtils.getUserId().equals("");
        AdUtils.logException(null);
        if (noUserId) {
            if (sdk.session != null) {
                AdUtils.logException(null);

                for (final Map.Entry<String, SpotState> entry : sdk.spotStates.entrySet()) {
                    entry.getValue().stop();
                }
                final Timer timer = sdk.timer;
                if (timer != null) {
                    timer.cancel();
                }
                // A null session marks the stopped state, so a repeated broadcast with no user id
                // does nothing more.
                sdk.session = null;
                AdUtils.logException(null);

                JsonUtils.instance.setEnabled(true);
            }
            return;
        }

        if (sdk.session == null) {
            AdUtils.logException(null);

            // This branch works on the static Sdk.instance, not on the sdk passed to the
            // constructor.
            final Sdk current = Sdk.instance;
            for (final Map.Entry<String, SpotState> entry : current.spotStates.entrySet()) {
                if (entry.getValue().state == LoadState.PAUSE) {
                    entry.getValue().setState(LoadState.START);
                }
                current.removeSpot(entry.getValue().spotKey);
            }

            if (current.pendingTask != null) {
                JsonUtils.instance.resume();
            }
        }
    }

}
