/*
 * Handles the two buttons of an exit confirmation dialog: the left one only closes the dialog,
 * while the right one closes it and then finishes the play activity.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class ExitDialogListener implements DialogShower.DoubleClickListener {
  public final PlayActivity2 activity;

  public ExitDialogListener(PlayActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClickLeft(BaseDialogFragment dialog, View view) {
    dialog.dismiss();
  }

  @Override
  public void onClickRight(BaseDialogFragment dialog, View view) {
    dialog.dismiss();
    // The dialog is dismissed before finish() so it is not left attached to a closing activity.
    activity.finish();
  }
}
