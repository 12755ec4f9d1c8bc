/*
 * Multi-line text field built on FormField. Mode 1 uses a scrolling layout with a fixed-height
 * box. Mode 0, and any other value, uses a layout that wraps its content. onEditTextBound fixes
 * the editor at six lines with length, newline and emoji filters, and styleField sizes the
 * displayed text by the same mode.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MultiLineTextField extends FormField {

    public int minLines = 3;
    public int minHeight = 100;
    public int mode = 0;

    public MultiLineTextField(AppCompatActivity activity, ViewGroup parent, int mode) {
        super(activity, parent);
        this.mode = mode;
        inflateLabel(LayoutResources.et_unit_form_labels);
        switch (mode) {
            case 0:
            default:
                inflateForm(LayoutResources.et_unit_form_button_multi_line_wrap_content);
                break;
            case 1:
                inflateForm(LayoutResources.et_unit_form_button_multi_line_scroll);
                break;
        }
    }

    @Override
    public void onEditTextBound(final EditText view) {
        // The text class is combined with the multi-line flag so the keyboard treats the box as
        // editable text.
        view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // With horizontal scrolling off, long lines wrap instead of running past the edge of the
        // box.
        view.setHorizontallyScrolling(false);

        // The editor stays at six lines here whatever value the minLines field holds; that field
        // is read only by styleField.
        view.setMinLines(6);
        view.setMaxLines(6);
        InputFilter[] filterArray = new InputFilter[3];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        filterArray[1] = new NewlineFilter(activity, view);
        filterArray[2] = new EmojiInputFilter();
        // setFilters replaces any filters already on the view; the length filter caps input at the
        // base class's maxLength.
        view.setFilters(filterArray);
    }

    @Override
    public void styleField(final TextView tv, final View root) {
        switch (mode) {
            case 1:
                tv.setMinLines(1);
                tv.setMaxLines(Integer.MAX_VALUE);
                // minHeight, 100 by default, is converted to pixels. The result becomes both the
                // text's minimum height and the scroll view's fixed height, so longer text scrolls
                // inside a box of that size.
                int dpMin = (int) AdUtils.toPixels(activity, minHeight);
                tv.setMinHeight(dpMin);
                ScrollView scrollView = root.findViewById(ViewIds2.scroll);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                layoutParams.height = dpMin;
                scrollView.setLayoutParams(layoutParams);
                // Stops the scrollbar from fading out.
                scrollView.setScrollbarFadingEnabled(false);
                // A tap on the text marks it pressed and is passed to root as a click, so the
                // whole field reacts as one control.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setPressed(true);
                        root.performClick();
                    }
                });
                break;
            case 0:
            default:
                // In wrap mode the text shows at least minLines lines (3 by default) and grows
                // without limit.
                tv.setMinLines(minLines);
                tv.setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }
}
