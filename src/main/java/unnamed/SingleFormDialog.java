/*
 * Builds a dialog holding one single-line text field and sets that field up from a parameter
 * object. createEditUnit places the field in the layout's editUnitArea, and configure then applies
 * the title, length limits, colours, a no-op listener, a length hint and any initial text. The
 * listener never returns an error message, so only the length limits constrain input.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class SingleFormDialog extends DialogShower {
  public FormField dialog;

  public int getLayoutId() {
    return R.layout.dialog_single_form;
  }

  public SingleFormDialog(BaseActivity activity) {
    super(activity);
  }

  public FormField createEditUnit(final View view) {
    // The field is created inside the editUnitArea view of the inflated dialog layout.
    return this.activity.getEditTextUnitFactory().createSingleLineTextForm((ViewGroup)view.findViewById(R.id.editUnitArea));
  }

  public void configure(final FormField editUnit, SingleFormDialog.SingleFormParams config) {
    editUnit.labelTitle = config.title;
    // limits must hold at least two entries: index 0 is the minimum length and index 1 the
    // maximum.
    editUnit.minLength = config.limits[0];
    editUnit.maxLength = config.limits[1];
    editUnit.setColors(config.textColor, Color.parseColor("#555555"));
    editUnit.listener = new FormField.FormListener() {
      @Override
      public void onValueChanged(boolean validLength, String value) {
      }

      @Override
      public String getErrorMessage(String value) {
        return null;
      }
    };

    // The hint shows the maximum length, so limits {1, 20} gives "20字以内".
    editUnit.emptyHint = Util.appendIntStr(new StringBuilder(), config.limits[1], "字以内");
    // The default text is empty, and an empty or null initialText leaves the field's current value
    // unchanged.
    if (config.initialText != null && !config.initialText.equals("")) {
      editUnit.value = config.initialText;
    }
  }

  /**
   * Not a static class, so an instance can only be created through a SingleFormDialog.
   */
  public class SingleFormParams extends DialogBinder.DefaultConfig {
    public String initialText = "";
    public int[] limits;
    public String title = "";
  }
}
