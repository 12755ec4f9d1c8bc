/*
 * Click handler that, once the host's checked count equals the adapter's check item count, toggles
 * the holder's badge and flips the host's interactive flag, which is shared through the host.
 */
package unnamed;

import android.view.View;

public class VisibilityToggleListener implements View.OnClickListener {
    public final CheckListAdapter.ItemHolder holder;
    public final CheckSheetPage host;

    public VisibilityToggleListener(CheckSheetPage host, CheckListAdapter.ItemHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Clicks do nothing until the checked count equals the adapter's check item count.
        if (this.host.countChecked() == this.host.adapter.getCheckItemCount()) {
            // While interactive is true, a click shows the badge (0 is View.VISIBLE) and clears
            // the flag. While it is false, a click hides the badge with 4 (View.INVISIBLE), which
            // keeps its layout space, and sets the flag.
            if (this.host.interactive) {
                this.holder.badge.setVisibility(0);
                this.host.interactive = false;
            } else {
                this.holder.badge.setVisibility(4);
                this.host.interactive = true;
            }
        }
    }
}
