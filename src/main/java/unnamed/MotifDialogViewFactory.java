/*
 * Builds a custom dialog body for the dialog shower. It inflates the motif layout with the
 * shower's activity and puts the given drawable into the layout's image view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;

public class MotifDialogViewFactory implements DialogShower.CustomLayoutCreator {
    public final DialogShower shower;
    public final Drawable motif;

    public MotifDialogViewFactory(DialogShower shower, Drawable motif) {
        this.shower = shower;
        this.motif = motif;
    }

    @Override
    public View onCreate(BaseDialogFragment fragment, ArrayList<DialogButton> buttonList) {
        // Inflated with no parent; the fragment and the button list play no part in the result.
        View v = shower.activity.getLayoutInflater().inflate(R.layout.layout_motif_dialog_contents, null);
        ImageView imageView = v.findViewById(R.id.ivMotif);
        imageView.setImageDrawable(motif);
        return v;
    }
}
