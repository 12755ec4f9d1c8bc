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
    this.dialog.dismiss();
    PuzzleActivity activity = this.activity;
    DialogHost dialogHost = activity.dialogHost;
    NameChangeDialogListener nameChangeListener = new NameChangeDialogListener(activity);
    String userName = activity.prefs.sharedPreferences.getString("userName", "");
    // Names must be between 2 and 12 characters.
    int[] lengthRange = {2, 12};
    String message = dialogHost.getActivity().getString(R.string._puzzle_msg_rename);
    boolean canChange;
    // Offline, the message becomes the no-connection text and the change button is disabled, while
    // cancel always stays enabled.
    if (!AdUtils.isNetworkAvailable(dialogHost.getActivity().getApplicationContext())) {
      message = dialogHost.getActivity().getString(R.string._common_text_no_internet_connect);
      canChange = false;
    } else {
      canChange = true;
    }
    // The new dialog is stored on the host so the host keeps a reference to the input dialog being
    // shown.
    TextInputDialog inputDialog = dialogHost.inputDialog = new TextInputDialog(dialogHost.getActivity());
    TextInputDialog.Params params = inputDialog.new Params();
    params.title = "お名前編集";
    params.message = message;
    params.buttonLabels = new String[]{"キャンセル", "変更"};
    // Enabled flags follow the button label order: cancel, then change.
    params.buttonEnabled = new boolean[]{true, canChange};
    params.themeColor = dialogHost.getThemeColor();
    params.inputLabel = "お名前・ニックネーム";
    params.lengthRange = lengthRange;
    params.initialText = userName;
    TextInputDialog shownDialog = dialogHost.inputDialog;
    CustomDialog.DismissCallback dismissCallback = dialogHost.getDefaultDismissDialogCallback();
    shownDialog.show(nameChangeListener, params, new InputViewBinder(shownDialog, params), dismissCallback);
  }
}
