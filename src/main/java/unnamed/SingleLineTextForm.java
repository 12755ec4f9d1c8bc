/*
 * A form field with a label and a single-line text input that limits its length to maxLength and
 * passes input through newline and emoji filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class SingleLineTextForm extends FormField
{
	public SingleLineTextForm(AppCompatActivity activity, ViewGroup container)
	{
		super(activity, container);
		inflateLabel(LayoutResources.et_unit_form_labels);
		inflateForm(LayoutResources.et_unit_form_button_single_line);
	}

	@Override
	public void onEditTextBound(EditText inputText)
	{
		inputText.setInputType(InputType.TYPE_CLASS_TEXT);
		inputText.setMinLines(1);
		inputText.setMaxLines(1);	//	一行入力
		//	長さ制限と入力フィルタ
		InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength), new NewlineFilter(activity, inputText), new EmojiInputFilter()};
		inputText.setFilters(filters);
	}
}
