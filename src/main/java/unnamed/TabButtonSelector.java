/*
 * Tab-style radio group that styles its buttons by swapping state-list drawables. resetButtons
 * gives every button the outline drawable with its first shape filled in strokeColor, sets its
 * texts to fillColor and makes it clickable. select then gives the chosen button the filled
 * drawable with a 2 dp fillColor stroke and makes it unclickable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class TabButtonSelector extends RadioGroup {
    public TabButtonSelector(Activity activity, View container, String[] labels) {
        super(activity, container, labels);
    }

    @Override
    public void tintFill(StateListDrawable fillStateList) {
        // The constant state exposes the state list's children; the child used must be a layer
        // drawable whose first layer is a GradientDrawable, or the casts throw.
        Drawable[] children = ((DrawableContainer.DrawableContainerState) fillStateList.getConstantState()).getChildren();
        if (children != null && children[0] != null) {
            LayerDrawable fillOnly = (LayerDrawable) children[0];
            GradientDrawable bgDrawable = (GradientDrawable) fillOnly.getDrawable(0);

            // The stroke width is 2 dp converted to pixels; for example, density 3.0 gives 6 px.
            float width = 2;
            float scale = activity.getResources().getDisplayMetrics().density;
            bgDrawable.setStroke((int) (width * scale), fillColor);
        }
    }

    @Override
    public void tintStroke(StateListDrawable strokeStateList) {
        Drawable[] children = ((DrawableContainer.DrawableContainerState) strokeStateList.getConstantState()).getChildren();
        if (children != null && children[1] != null) {
            LayerDrawable strokeOnly = (LayerDrawable) children[1];
            GradientDrawable bgDrawable = (GradientDrawable) strokeOnly.getDrawable(0);
            bgDrawable.setColor(strokeColor);
        }
    }

    @Override
    public void resetButtons() {
        for (View button : radioViews) {
            // A drawable is loaded for each button and tinted before it is set, keeping the view's
            // padding.
            StateListDrawable stateList = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), TabDrawables.tabunit_btn, null);
            tintStroke(stateList);
            AdUtils.setBackgroundKeepPadding(button, stateList);

            ((TextView) button.findViewById(ViewIds4.tvRadio)).setTextColor(fillColor);
            ((TextView) button.findViewById(ViewIds4.tvIcon)).setTextColor(fillColor);
            button.setClickable(true);
        }
    }

    @Override
    public void select(int index) {
        // Resetting first removes the filled look from the previous choice and makes it clickable
        // again; listeners are bound again before the new choice is made unclickable.
        resetButtons();
        bindClickListeners();

        View button = radioViews.get(index);
        button.setClickable(false);
        StateListDrawable stateList = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), TabDrawables.tabunit_btn_fill, null);
        tintFill(stateList);
        AdUtils.setBackgroundKeepPadding(button, stateList);

        // previousIndex records the replaced selection, even when the same index is selected
        // again, as setColors does.
        previousIndex = selectedIndex;
        selectedIndex = index;
    }

    @Override
    public void setColors(int fill, int stroke) {
        fillColor = fill;
        strokeColor = stroke;
        // Reapplies the current selection so the new colors show at once.
        select(selectedIndex);
    }

    /**
     * Greys out one tab and blocks its clicks; any later select or setColors makes it clickable
     * again through resetButtons.
     */
    public void disableTab(int index) {
        View button = radioViews.get(index);
        button.setClickable(false);
        ((TextView) button.findViewById(ViewIds4.tvRadio)).setTextColor(Color.parseColor("#cccccc"));
        ((TextView) button.findViewById(ViewIds4.tvIcon)).setTextColor(Color.parseColor("#cccccc"));
    }
}
