/*
 * Wires up the mini quiz screen's intro dialog once its view exists, so that the first button
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.MiniShindanActivity;

/**
 * The intro dialog of the mini quiz list: its one button closes it.
 */
public class IntroDialogListener implements ViewCreateListener {

    public final MiniShindanActivity activity;

    public IntroDialogListener(MiniShindanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateView(final BaseDialogFragment dialog, BaseDialogFragment.DialogLayout content, String tag) {
        // The dialog content must hold at least one button, since the first one is taken without a
        // check.
        content.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
