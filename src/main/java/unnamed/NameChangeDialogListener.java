/*
 * Handles the two buttons of the name-change dialog on PuzzleActivity. The left button closes the
 * dialog and opens the confirmation dialog. The right button sends the entered name, the stored
 * name and the password as request parameters, and the reply goes to SaveProfileCallback. The
 * request runs only when the network is available; otherwise a short toast is shown and the dialog
 * stays open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.HashMap;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

/**
 * 名前変更用ダイアログのイベントリスナー
 */
public class NameChangeDialogListener implements DialogShower.DoubleClickListener{

    public final PuzzleActivity activity;

    /**
     * コンストラクタ
     * @param activity PuzzleActivity
     */
    public NameChangeDialogListener(PuzzleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClickLeft(BaseDialogFragment dialog, View view) {
        dialog.dismiss();
        PuzzleActivity.showConfirmDialog(activity);
    }

    @Override
    public void onClickRight(BaseDialogFragment dialog, View view) {
        FormField nameInputUnit = activity.dialogHost.getNameEditTextUnit();
        // Without the input field there is nothing to send, so the click is ignored and the dialog
        // stays open.
        if(nameInputUnit == null) return;

        String newName=nameInputUnit.value;
        // The password is also cached on the activity. A missing preference gives an empty string,
        // and so does a missing userName below.
        activity.password = activity.prefs.prefs.getString("password","");

        HashMap<String,String> params=new HashMap<>();
        params.put("appname",activity.getString(R.string.package_app_name));
        params.put("oldname",activity.prefs.prefs.getString("userName",""));
        params.put("newname",newName);
        params.put("pass",activity.password);

        SaveProfileCallback callback=new SaveProfileCallback(activity,dialog);
        // The host is filled into the activity's upUserUrl format string, and the request is kept
        // on the activity rather than in this listener.
        activity.upUserRequest=new HttpTask(String.format(activity.upUserUrl,"https://quiz-app.example"),1);
        activity.upUserRequest.stringCallback = callback;
        activity.upUserRequest.buildQuery(params);
        // Network state is checked once and that result is reused, so exactly one of sending or
        // the toast happens.
        boolean networkAvailable= HttpTask.isNetworkAvailable(activity);
        if(networkAvailable) activity.upUserRequest.execute();
        if(!networkAvailable) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string._common_text_no_internet_connect), Toast.LENGTH_SHORT).show();
        }
    }

}
