/*
 * Builds the custom content view for a dialog that holds one single-line text field. The
 * constructor captures the host, label, length range, initial text and a key. onCreate inflates
 * the layout, creates a FormField inside it and configures it from those values. It then registers
 * the field in the host's dialogs map under the key and returns the view to the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;

/** シングルフィールドのダイアログを表示する
 */
public class FormDialogViewFactory implements DialogShower.CustomLayoutCreator {
    public final CachedDialogHost fragment;
    public final String title;
    /**
     * Must hold at least two entries: index 0 becomes the field's minimum length and index 1 its
     * maximum.
     */
    public final int[] range;
    public final String initialValue;
    public final String key;
    public FormDialogViewFactory(CachedDialogHost index, String title, int[] available, String forms, String key) {
        this.fragment = index;
        this.title = title;
        this.range = available;
        this.initialValue = forms;
        this.key = key;

    }
    @Override
    public View onCreate(BaseDialogFragment baseDialogFragment, ArrayList<DialogButton> arrayList) {
        @SuppressLint("InflateParams")
        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_single_form, null);
        // The field is placed in the editUnitArea container of the layout that was just inflated,
        // not in any existing view.
        FormField input = fragment.getActivity().getEditTextUnitFactory().createSingleLineTextForm((ViewGroup) view.findViewById(R.id.editUnitArea));
        input.labelTitle = title;
        input.minLength = range[0];
        input.maxLength = range[1];
        input.setColors(fragment.getThemeColor(), Color.parseColor("#555555"));
        // This listener accepts every value: it ignores changes and never reports an error
        // message.
        input.listener = new FormField.FormListener() {


            @Override
            public void onValueChanged(boolean isOkNow, String param1) {

            }
            @Nullable
            @Override
            public String getErrorMessage(String param1) {
                return null;
            }
        };
        // The hint is built from the maximum length range[1] followed by the suffix 字以内.
        input.emptyHint = Util.appendIntStr(new StringBuilder(), range[1], "字以内");
        final String forms = initialValue;
        // A null or empty initial value leaves the field's default value unchanged.
        if (forms != null) {
            if (!forms.equals("")) {
                input.value = forms;
            }
        }



        // All labels, limits, colors, listener, hint and value are assigned before addViews runs.
        input.addViews();
        // Registering under key lets the host reach this field after the view has been handed to
        // the dialog.
        fragment.dialogs.put(key, input);
        return view;
    }


}
