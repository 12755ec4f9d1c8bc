/*
 * Handles a click that replaces the current dialog with a name-editing form. It dismisses the open
 * dialog and builds a single-field dialog prefilled with the saved user name. That dialog is shown
 * through the activity's dialog host with a NameChangeDialogListener and the host's default
 * dismiss callback. Without a network connection, the message becomes a no-connection notice and
 * the change button is hidden.
 */
package unnamed;

import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class RenameClickListener implements View.OnClickListener {

  public final DialogHandle dialog;
  public final PuzzleActivity activity;


  public RenameClickListener(PuzzleActivity activity, DialogHandle dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View it) {
    // The old dialog is closed before the new one is built, so the two are never both shown by
    // this handler.
    this.dialog.dismiss();
    PuzzleActivity activity = this.activity;
    NameEditHolder dialogHost = activity.dialogHost;
    NameChangeDialogListener nameChangeListener = new NameChangeDialogListener(activity);
    // The prefill is empty when no name has been saved.
    String userName = activity.prefs.prefs.getString("userName", "");
    int[] lengthRange = {2, 12};
    String message = dialogHost.getActivity().getString(R.string._puzzle_msg_rename);
    boolean canChange;
    if (!AdUtils.isNetworkAvailable(dialogHost.getActivity().getApplicationContext())) {
      message = dialogHost.getActivity().getString(R.string._common_text_no_internet_connect);
      canChange = false;
    } else {
      canChange = true;
    }
    // The new dialog is stored on the host as its current unit before being shown.
    SingleFormDialog inputDialog = dialogHost.unitHolder = new SingleFormDialog(dialogHost.getActivity());
    SingleFormDialog.SingleFormParams params = inputDialog.new SingleFormParams();
    params.titleText = "お名前編集";
    params.messageText = message;
    params.labels = new String[]{"キャンセル", "変更"};
    // The order matches labels: cancel is always visible, and change only when online.
    params.labelVisibility = new boolean[]{true, canChange};
    params.textColor = dialogHost.getThemeColor();
    params.title = "お名前・ニックネーム";
    params.limits = lengthRange;
    params.initialText = userName;
    SingleFormDialog shownDialog = dialogHost.unitHolder;
    DialogShower.Cancelable dismissCallback = dialogHost.getDefaultDismissDialogCallback();
    shownDialog.showDoubleCustomLayoutDialog(nameChangeListener, params, new DialogViewFactory(shownDialog, params), dismissCallback);
  }
}
