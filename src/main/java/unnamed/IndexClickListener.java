/*
 * Click listener bound to one position in a RadioGroup; every click calls owner.onRadioClick with
 * that fixed index.
 */
package unnamed;

import android.view.View;

/**
 passes the clicked index to the owner
 */

public class IndexClickListener implements View.OnClickListener {
    public final RadioGroup owner;
    public final int index;

    public IndexClickListener(RadioGroup owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override public void onClick(View v) {
        owner.onRadioClick(index);
    }
}
