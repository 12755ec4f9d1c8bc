/*
 * Sets up a PlayActivity2 dialog: its first button dismisses the dialog and opens the result
 * screen, and the content's ivMotif view goes to the activity as the title motif.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

/**
 * callback用住民
 */
public class PlayDialogCallback implements ViewCreateListener {

    public final PlayActivity2 activity;

    public PlayDialogCallback(PlayActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onCreateView(final BaseDialogFragment dialog, BaseDialogFragment.DialogLayout content, String tag) {
        /* 最初のボタンでダイアログを閉じて結果画面へ */
        content.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.showResultScreen();
            }
        });

        // findViewById gives null when the layout has no such view, and the cast lets that null
        // reach setTitleMotif.
        View taskContent = content.contentArea.findViewById(R.id.ivMotif);
        activity.setTitleMotif((ImageView)taskContent);
    }

}
