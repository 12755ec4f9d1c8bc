/*
 * Handles an HTTP request that saves a user profile. Before the request it shows a non-cancelable
 * progress dialog. A result of "saved" stores the entered name and the activity's password in
 * preferences. Any other non-null string is shown under the name field and the dialog stays open.
 * In every case the progress dialog is dismissed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class SaveProfileCallback implements HttpTask.StringCallback {
  public final PuzzleActivity activity;
  public final BaseDialogFragment dialog;


  public SaveProfileCallback(PuzzleActivity activity, BaseDialogFragment dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }


  @Override
  public void doInBackground() {
  }

  @Override
  public void onPostExecute(String result) {
    PuzzleActivity currentActivity = this.activity;
    // A null result leaves this false, so it is treated as success but stores nothing.
    boolean error = false;
    if (result != null) {
      if (!result.equals("saved")) {
        error = true;
        FormField userNameField = currentActivity.dialogHost.getNameEditTextUnit();
        if (userNameField != null) {
          // The server's text is shown as the field's error message.
          userNameField.errorLabel.setText(result);
        }
      } else {
        FormField nameEditTextUnit = currentActivity.dialogHost.getNameEditTextUnit();
        if (nameEditTextUnit != null) {
          // The name is taken from the form field at completion, not at request time.
          currentActivity.userName = nameEditTextUnit.value;
          SharedPreferences.Editor editor = currentActivity.prefs.prefs.edit();
          editor.putString("userName", currentActivity.userName);
          editor.apply();
          SharedPreferences.Editor passwordEditor = currentActivity.prefs.prefs.edit();
          passwordEditor.putString("password", currentActivity.password);
          passwordEditor.apply();
        }
      }
    }
    // The progress dialog may have been dismissed already, so it is checked before dismissing.
    if (currentActivity.progressDialog != null && currentActivity.progressDialog.isShowing()) {
      currentActivity.progressDialog.dismiss();
    }
    // Example: the result "saved" or null dismisses the dialog and opens the start dialog; "name
    // taken" keeps the dialog open.
    if (!error) {
      dialog.dismiss();
      PuzzleActivity.showStartDialog(currentActivity);
    }
  }

  @Override
  public void onPreExecute() {

    PuzzleActivity la = this.activity;
    // The cancelable flag is false so the user cannot dismiss the progress dialog while the
    // request runs.
    la.progressDialog = new ProgressDialog(la);
    la.progressDialog.setMessage("登録中");
    la.progressDialog.setCancelable(false);
    la.progressDialog.show();
  }
}
