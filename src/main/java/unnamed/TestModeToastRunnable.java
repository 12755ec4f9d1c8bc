/*
 * Runnable that shows a Toast with a test mode message giving the error code and the listener
 * host's spot key. It uses the context held by AdSlotType.instance. The literal 1 is
 * Toast.LENGTH_LONG.
 */
package unnamed;

import android.widget.Toast;

public final class TestModeToastRunnable implements Runnable {

    public final AdStateListener listener;

    public final ErrorCode resultCode;

    public TestModeToastRunnable(AdStateListener listener, ErrorCode resultCode) {
        this.listener = listener;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        Toast.makeText(AdSlotType.instance.context, AdUtils.newBuilder("i-mobile Test Mode Message \n[error] ").append(this.resultCode).append("\n[spot id] ").append(this.listener.host.spotKey).toString(), 1).show();
    }
}
