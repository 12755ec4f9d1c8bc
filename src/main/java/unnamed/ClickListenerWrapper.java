/*
 * Wraps a click listener so each click first disables the view for a short time and then forwards
 * the click unchanged.
 */
package unnamed;

import android.view.View;

public class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener wrappedListener;

    public ClickListenerWrapper(SectionHeaderView owner, View.OnClickListener wrappedListener) {
        this.wrappedListener = wrappedListener;
    }

    @Override
    public void onClick(View v) {
        AdUtils.disableClickTemporarily(v);
        this.wrappedListener.onClick(v);
    }
}
