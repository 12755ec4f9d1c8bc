/*
 * Forwards a click to the holder's clickListener, if one is set, then empties the holder's
 * container even when no listener is set.
 */
package unnamed;

import android.view.View;

public class ClearingClickListener implements View.OnClickListener {
    public final BannerConfig holder;

    public ClearingClickListener(BannerConfig holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        final View.OnClickListener clickListener = holder.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        holder.container.removeAllViews();
    }
}
