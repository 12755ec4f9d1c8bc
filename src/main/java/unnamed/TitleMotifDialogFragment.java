/*
 * Dialog unit that inflates the motif layout through the retained-layout helper and sets its
 * ivMotif image to the title motif on every creation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

public class TitleMotifDialogFragment extends DialogUnitFragment {
    @Nullable
    @Override public View createContentView(LayoutInflater inflater, DialogLayout layout) {
        View dialog = inflateRetainedLayout(inflater, null, R.layout.layout_motif_dialog_contents);
        ((ImageView)dialog.findViewById(R.id.ivMotif)).setImageResource(R.drawable.title_motif);
        return dialog;
    }
}
