/*
 * Dialog unit whose content is the motif layout alone, inflated through the retained-layout helper
 * with no parent and no further setup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

public class MotifDialogFragment extends DialogUnitFragment {
    @Nullable
    @Override public View createContentView(LayoutInflater inflater, DialogLayout layout) {
        return inflateRetainedLayout(inflater, null, R.layout.layout_motif_dialog_contents);
    }
}
