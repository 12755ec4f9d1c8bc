/*
 * Any button press opens AdHelper.config.playStoreUrl through AdUtils.openUrl using AdHelper's
 * static activity; the ResultActivity passed in, the dialog and the button index are all ignored.
 */
package unnamed;

import android.content.DialogInterface;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ResultDialogClickListener implements DialogInterface.OnClickListener {

    public ResultDialogClickListener(ResultActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {

        AdUtils.openUrl(AdHelper.activity, AdHelper.config.playStoreUrl);

    }

}
