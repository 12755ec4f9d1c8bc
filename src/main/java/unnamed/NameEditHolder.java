/*
 * Adds a unitHolder field to the dialog helper; unitHolder must be assigned before
 * getNameEditTextUnit, which casts its dialog to SingleLineTextForm.
 */
package unnamed;

import androidx.annotation.Nullable;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class NameEditHolder extends MotifDialogHelper {
	public SingleFormDialog unitHolder;
	public NameEditHolder(BaseActivity activity, int textId) {
		super(activity, textId);
	}
	@Nullable
	public SingleLineTextForm getNameEditTextUnit(){
		return (SingleLineTextForm) unitHolder.dialog;
	}
}
