/*
 * Input filter for an EditText. A single typed newline is dropped and the soft keyboard is hidden
 * instead, while all other input passes through unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class NewlineFilter implements InputFilter{

	public final Activity activity;
	public final EditText editText;

	public NewlineFilter(final Activity activity, final EditText editText) {
		super();
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		// Only input that is exactly one "\n" matches, so pasted text that contains a newline is
		// accepted as it is.
		if(source.toString().equals("\n")){
			if (activity != null && editText != null) {
				InputMethodManager inputMethodManager =
						(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			}
			// Returning an empty string discards the inserted newline.
			return "";
		}

		return source;
	}

}
