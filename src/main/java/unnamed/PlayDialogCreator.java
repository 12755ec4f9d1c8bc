/*
 * Dialog view setup for the play screen. It wires the first button to dismiss the dialog and then
 * act according to the action code given at construction, and it passes the content's motif image
 * view to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PlayActivity2;

public class PlayDialogCreator implements ViewCreateListener {
    public final PlayActivity2 activity;
    /**
     * Action code: 0 and 2 advance the question, 1 opens the intro dialog in its mode 2, and any
     * other value only dismisses.
     */
    public final int action;

    public PlayDialogCreator(PlayActivity2 activity2, int i) {
        this.activity = activity2;
        this.action = i;
    }

    @Override
    public void onCreateView(final BaseDialogFragment baseDialogFragment, final BaseDialogFragment.DialogLayout dialogLayout, String fromWhere) {
        dialogLayout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so every action code closes the dialog even when no
                // further action follows.
                baseDialogFragment.dismiss();

                int i = PlayDialogCreator.this.action;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        PlayActivity2.advanceQuestion(PlayDialogCreator.this.activity);
                        return;
                    }
                    PlayActivity2.showPlayIntroDialog(PlayDialogCreator.this.activity, 2);
                    return;
                }
                PlayActivity2.advanceQuestion(PlayDialogCreator.this.activity);
            }
        });

        // The content layout must contain a view with id ivMotif; the activity decides what that
        // image shows.
        ImageView imageView = (ImageView) dialogLayout.contentArea.findViewById(R.id.ivMotif);
        this.activity.setTitleMotif(imageView);
    }
}
