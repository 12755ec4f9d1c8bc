/*
 * Handles the save-record dialog button by dismissing the dialog first. In mode 1 it posts the
 * finished time with the user's credentials and updates the local best time. A started submission
 * opens the time-share dialog. Otherwise, including any other mode, an error dialog offers cancel
 * and resave, with PuzzleDialogListener2 as its callback.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.HashMap;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleRecordClickListener implements DialogShower.SingleClickListener {
  public final PuzzleActivity activity;

  public PuzzleRecordClickListener(PuzzleActivity a) {
    activity = a;
  }

  @Override
  public void onClick(BaseDialogFragment dialog, View v) {
    dialog.dismiss();
    PuzzleActivity a = activity;
    boolean processSuccess = false;
    if (1 == a.mode) {
      HashMap recordPostingProperties = new HashMap<>();
      recordPostingProperties.put("appname", a.getString(R.string.package_app_name));
      recordPostingProperties.put("name", a.userName);
      recordPostingProperties.put("pass", a.password);
      // The time is sent as its decimal string.
      recordPostingProperties.put("record", "" + a.finalTime);
      HttpTask.StringCallback trueSuccessListener = a.saveListener;
      String url = String.format(a.upRecordUrl, "https://records.example");
      HttpTask task = new HttpTask(url, 1);
      task.stringCallback = trueSuccessListener;
      // The task is stored on the activity before the query is built, and it is executed from
      // there.
      a.upRecordRequest = task;
      task.buildQuery(recordPostingProperties);
      // Only post the record when the device is online
      if (HttpTask.isNetworkAvailable(a)) {
        Log.d("callPostRecord", "レコード保存呼び出し");
        a.upRecordRequest.execute(new Void[0]);
        processSuccess = true;
      }
      // The local best time is updated whether or not the post was sent.
      a.updateBestTime(a.finalTime);
    }

    // processSuccess only means the request was started, not that the server accepted it.
    if (processSuccess) {
      PuzzleActivity.showTimeShareDialog(activity);
      return;
    }

    MotifDialogHelper dialogHelper = activity.dialogHost;
    PuzzleDialogListener2 callback = new PuzzleDialogListener2(activity);
    DialogShower shower = new DialogShower(dialogHelper.getActivity());
    DialogShower.DefaultConfig config = shower.new DefaultConfig();
    config.titleText = "保存エラー";
    config.messageText = dialogHelper.getActivity().getString(R.string._puzzle_msg_record_saving_fail);
    config.labels = new String[]{dialogHelper.getActivity().getString(R.string._common_btn_cancel), dialogHelper.getActivity().getString(R.string._puzzle_btn_resave)};
    config.textColor = dialogHelper.getThemeColor();
    shower.showDoubleMotifDialog(callback, config, dialogHelper.getDefaultDismissDialogCallback());
  }
}
