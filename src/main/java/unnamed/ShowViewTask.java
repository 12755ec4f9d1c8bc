/*
 * Makes the host container's progressView visible when run; as a View change, it must run on the
 * UI thread.
 */
package unnamed;

import android.view.View;

public class ShowViewTask implements Runnable {
    @Override
    public void run() {
        host.progressView.setVisibility(View.VISIBLE);
    }
    public ShowViewTask(AdContainer2 host) {
        this.host = host;
    }
    public final AdContainer2 host;
}
