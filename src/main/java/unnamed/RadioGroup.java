/*
 * Builds a segmented row of radio-style buttons, one inflated button per text, adds it to a given
 * container and keeps one button selected. select first restyles every button to the unselected
 * look through resetButtons. It then gives the chosen one a filled background and white text and
 * makes it non-clickable, so tapping it again does nothing. Colors start from the static defaults
 * and can be replaced with setColors, which reapplies the current selection. Taps go through
 * onRadioClick, which ignores taps for half a second and lets an optional listener refuse the
 * change.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

public class RadioGroup {
    public Activity activity;
    public ViewGroup frame;
    /**
     * One button per text, in text order; its position here is the index passed to select and to
     * the listener.
     */
    public ArrayList<View> radioViews = new ArrayList<>();
    public int count;
    /**
     * Both indexes start at 0, so construction selects the first button; previousIndex holds the
     * index that was selected before the last select.
     */
    public int selectedIndex = 0;
    public int previousIndex = 0;
    public int fillColor;
    public int strokeColor;
    public boolean clickLocked = false;
    public RadioGroup.OnSelectListener listener;
    /**
     * Static, so shared by every group; set to black and semi-transparent black while either is
     * still transparent.
     */
    public static int defaultFillColor;
    public static int defaultStrokeColor;

    public interface OnSelectListener{
        boolean onClick(int index);
    }

    public RadioGroup(Activity activity, View view,  String[] textData)  {
        this.activity = activity;
        // The number of texts fixes the number of buttons for the life of the group.
        count = textData.length;
        frame = (ViewGroup) activity.getLayoutInflater().inflate(LayoutResources2.radio_frame, null);

        for (int i=0; i<count; i++){
            LinearLayout radio = (LinearLayout) this.activity.getLayoutInflater().inflate(LayoutResources2.radio_btn, null);
            radio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            frame.addView(radio);
            radioViews.add(radio);
        }

        // Color.TRANSPARENT is 0, the default of a static int, so this runs on first construction;
        // after that, later groups reuse the stored values, including any assigned elsewhere.
        if (defaultFillColor == Color.TRANSPARENT || defaultStrokeColor == Color.TRANSPARENT){
            defaultFillColor = Color.BLACK;
            defaultStrokeColor = Color.parseColor("#55000000");
        }

        // setColors already calls select(selectedIndex), so the first button is styled before its
        // text is set; the select at the end repeats this once the frame is attached.
        setColors(defaultFillColor, defaultStrokeColor);
        setTexts(textData);
        ((ViewGroup)view).addView(frame);
        select(selectedIndex);
    }

    public void select(int index) {
        // Reset comes first, so the old selection loses its fill before the new one gets it; each
        // select also replaces every button's click listener with a fresh one.
        resetButtons();
        bindClickListeners();
        View radio = radioViews.get(index);
        ((TextView)radio.findViewById(ViewIds4.tvRadio)).setTextColor(Color.WHITE);
        ((TextView)radio.findViewById(ViewIds4.tvIcon)).setTextColor(Color.WHITE);
        radio.setClickable(false);

        // Index 0 takes the left drawable, count - 1 the right and any other the middle; with a
        // single button, index 0 matches first and takes the left one.
        if (index == 0) {
            StateListDrawable left = (StateListDrawable)ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_left_btn_fill, null);
            tintFill(left);
            AdUtils.setBackgroundKeepPadding(radio, left);
        } else if (index == count - 1) {
            StateListDrawable right = (StateListDrawable)ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_right_btn_fill, null);
            tintFill(right);
            AdUtils.setBackgroundKeepPadding(radio, right);
        } else {
            StateListDrawable middle = (StateListDrawable)ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_middle_btn_fill, null);
            tintFill(middle);
            AdUtils.setBackgroundKeepPadding(radio, middle);
        }

        // The old selectedIndex is saved before it is overwritten, so moving from the first to the
        // third button calls onSelectionChanged(2, 0); a re-select from setColors passes the same
        // index twice.
        previousIndex = selectedIndex;
        selectedIndex = index;
        onSelectionChanged(index, previousIndex);
    }

    /**
     * Called after each selection with the new and the previous index; subclasses may react.
     */
    public void onSelectionChanged(int index, int previous) {
    }

    public void tintFill(StateListDrawable drawable){
        // Child 0 of the state list gets fillColor here, while tintStroke recolors child 1 with
        // strokeColor.
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        if (children != null && children[0] != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) children[0];
            gradientDrawable.setColor(fillColor);
        }
    }

    public void tintStroke(StateListDrawable drawable){
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();

        if (children != null && children[1] != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) children[1];
            gradientDrawable.setColor(strokeColor);
        }
    }

    /**
     * Every button first gets the middle unselected drawable, then the first and last are
     * overwritten with the left and right ones; unselected text uses fillColor, the selected one
     * white.
     */
    public void resetButtons(){
        for (View view : radioViews) {
            StateListDrawable middle = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_middle_btn, null);
            tintStroke(middle);
            AdUtils.setBackgroundKeepPadding(view, middle);
            ((TextView) view.findViewById(ViewIds4.tvRadio)).setTextColor(fillColor);
            ((TextView) view.findViewById(ViewIds4.tvIcon)).setTextColor(fillColor);
            // All buttons become clickable again; select then disables only the chosen one.
            view.setClickable(true);
        }
        StateListDrawable left = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_left_btn, null);
        StateListDrawable right = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_right_btn, null);
        tintStroke(left);
        tintStroke(right);
        AdUtils.setBackgroundKeepPadding(radioViews.get(0), left);
        AdUtils.setBackgroundKeepPadding(radioViews.get(count - 1), right);
    }

    public void onRadioClick(final int index)  {
        // The lock is checked and set before the index check, so even an out-of-range tap starts
        // the 500 ms lockout.
        if(clickLocked) return;
        // ignore further taps for half a second
        clickLocked = true;
        // new Handler() uses the calling thread's looper, so the unlock runs on the thread that
        // handled the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 500);

        if (index < 0 || radioViews.size() - 1 < index) return;
        // Without a listener every valid tap selects; with one, select happens only when onClick
        // returns true.
        if (listener == null) {
            select(index);
        } else if (listener.onClick(index)){
            select(index);
        }
    }

    public void setColors(int fill, int stroke){
        fillColor = fill;
        strokeColor = stroke;
        ViewGroup background = frame;

        StateListDrawable backgroundDrawable = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), RadioDrawables.radiounit_frame, null);
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) backgroundDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        if (children != null && children[0] != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) children[0];
            // The frame border is 1 dp in pixels, cut down by the int cast: density 3.0 gives 3
            // px, density 1.5 gives 1 px; it uses fillColor, not strokeColor.
            int strokeThickness = (int) (1 * activity.getResources().getDisplayMetrics().density);
            gradientDrawable.setStroke(strokeThickness, fillColor);
        }
        AdUtils.setBackgroundKeepPadding(background, backgroundDrawable);
        // Reapplying the selection shows the new colors on the buttons at once.
        select(selectedIndex);
    }

    public void bindClickListeners(){
        for (int i = 0; i < count ; i++){
            final int index = i;
            // Each listener keeps its own index.
            radioViews.get(index).setOnClickListener(new IndexClickListener(this, index));
        }
    }

    public boolean setTexts(String[] textData){
        int textDataSize = textData.length;
        int radioSize = count;
        // On a length mismatch it logs and returns false without changing any text; in the
        // constructor the lengths always match, since count comes from the same array.
        if (textDataSize != radioSize)   {
            Log.d(getClass().getSimpleName(), "textDataSize is not match radioSize");
            return false;
        }

        for(int i = 0, radiosLen = radioViews.size(); i < radiosLen; i++){
            View radio = radioViews.get(i);
            ((TextView)radio.findViewById(ViewIds4.tvRadio)).setText(textData[i]);
        }

        return true;
    }
}
