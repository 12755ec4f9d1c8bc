package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.dalterel.labeledview.LabeledLayout;
import net.dalterel.labeledview.LabeledTextView;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.labeledview.base.LabeledView;

/**
 * Applies shared styling to every registered labeled view.
 */
public class LabeledViewManager {

    public List<LabeledView> views = new ArrayList<>();

    public void setMargins(final int left, final int top, final int right, final int bottom) {
        for (LabeledView lt : views) {
            // Only button views are restyled: the four values are the normal, selected and border
            // colours and the border width; the radius is always 0.
            if (lt instanceof LabeledTextViewButton) {
                ((LabeledTextViewButton) lt).helper.applyBackground(left, top, right, bottom, 0);
            }
        }
    }

    public void setTextColors(int textColor, int labelColor) {
        for (LabeledView lt : views) {
            // The cast needs every LabeledLayout here to also be a LabeledTextView, or it throws
            // ClassCastException.
            if (lt instanceof LabeledLayout) {
                ((LabeledTextView) lt).textView.setTextColor(textColor);
                ((LabeledTextView) lt).labelTextView.setTextColor(labelColor);
            }
        }
    }

}
