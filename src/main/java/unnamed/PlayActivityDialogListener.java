/*
 * Hooks a dialog's first button so it dismisses the dialog and moves PlayActivity2 to the next
 * question. It also puts an empty placeholder View into the content area. The layout must hold at
 * least one button.
 */
package unnamed;

import android.view.View;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class PlayActivityDialogListener implements ViewCreateListener {
  public final PlayActivity2 activity;

  public PlayActivityDialogListener(PlayActivity2 a) {
    activity = a;
  }

  @Override
  public void onCreateView(final BaseDialogFragment dialog, BaseDialogFragment.DialogLayout views_io, String text) {
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        PlayActivity2.advanceQuestion(activity);
      }
    };

    views_io.buttons.get(0).setOnClickListener(listener);

    views_io.contentArea.addView(new View(activity.getApplicationContext()));
  }
}
