/*
 * Handles the two buttons of a PuzzleActivity dialog. The left button dismisses the dialog and
 * opens the confirm dialog. The right button reads the name field and, when it is valid, generates
 * a numeric password, builds an HttpTask carrying the app name, name and password, stores it as
 * activity.newUserRequest and runs it when the network is available. SaveProfileCallback receives
 * the response along with the dialog, and without a connection a short toast is shown.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.HashMap;

import net.dalterel.pstemp.activities.main.PuzzleActivity;

public class PuzzleDialogClickListener implements DialogShower.DoubleClickListener {


    public final PuzzleActivity activity;
    public PuzzleDialogClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClickLeft(BaseDialogFragment target, View view) {

        target.dismiss();
        PuzzleActivity.showConfirmDialog(activity);

    }

    @Override
    public void onClickRight(BaseDialogFragment target, View view) {

        boolean foundError = false;

        FormField nameForm = activity.dialogHost.getNameEditTextUnit();

        // A missing or invalid name field does nothing: the dialog stays open and no message is
        // shown.
        if(nameForm != null) {

            if(nameForm.valid) {

                String nameEntered = nameForm.value;
                // The password is kept on the activity and also sent as the pass parameter.
                activity.password = String.valueOf(activity.getRandomInt(100000, 999999));


                HashMap<String, String> params = new HashMap<>();
                params.put("appname", activity.getString(R.string.package_app_name));
                params.put("name", nameEntered);
                params.put("pass", activity.password);

                SaveProfileCallback nameRegisterCallback = new SaveProfileCallback(activity, target);

                // newUserUrl is used as a format pattern, with the service base address filled
                // into its placeholder.
                String nameRequestUrl = String.format(activity.newUserUrl, "https://quiz-service.example");

                HttpTask nameRegisterTask = new HttpTask(nameRequestUrl, 1);
                nameRegisterTask.stringCallback = nameRegisterCallback;
                // The task is stored on the activity before it runs, and the execute call below
                // goes through that same field.
                activity.newUserRequest = nameRegisterTask;

                // The query is built before the network check, so the task is created and stored
                // even when it is never executed.
                nameRegisterTask.buildQuery(params);

                if(HttpTask.isNetworkAvailable(activity)) {

                    activity.newUserRequest.execute();

                } else {

                    // foundError is set only on this path, so the toast appears only when no
                    // network is available.
                    foundError = true;

                }

                if(foundError) {

                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string._common_text_no_internet_connect),
                            Toast.LENGTH_SHORT).show();

                }

            };

        }

    }

}
