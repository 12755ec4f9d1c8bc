/*
 * Click listener that takes an OldTitleActivity but keeps no reference to it; onClick runs no
 * code.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.deprecated.OldTitleActivity;

public class OldTitleClickListener implements View.OnClickListener {
    public OldTitleClickListener(OldTitleActivity oldTitleActivity) {
    }

    @Override
    public void onClick(View v) {
    }
}
