/*
 * Click listener that does nothing on click and keeps nothing from the AdWebHost it is built with.
 */
package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(AdWebHost host) {}

    @Override
    public final void onClick(View it) {
    }
}
