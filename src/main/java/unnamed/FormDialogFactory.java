/*
 * Single-form dialog that uses the dialog_single_form layout, a title motif background and one
 * multi-line text field. The field's minimum height comes from the length in the params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class FormDialogFactory extends SingleFormDialog {
   public int titleMotifRes = R.drawable.title_motif;

   public FormDialogFactory(BaseActivity requester) {
      super(requester);
   }

   public void configure(FormField field, SingleFormDialog.SingleFormParams params) {
      super.configure(field, params);
      // Both casts throw ClassCastException unless the field is a MultiLineTextField and the
      // params are LengthParams.
      MultiLineTextField textField = (MultiLineTextField)field;
      int len = ((LengthParams)params).length;
      // A length below 30 leaves minHeight unchanged, while the default 100 sets it to 100.
      if (len >= 30) {
         textField.minHeight = len;
      }

   }

   public int getLayoutId() {
      return R.layout.dialog_single_form;
   }

   public FormField createEditUnit(View area) {
      ImageView iv = (ImageView)area.findViewById(R.id.ivFrameBackground);
      iv.setImageResource(this.titleMotifRes);
      ViewGroup editTextArea = (ViewGroup)area.findViewById(R.id.editUnitArea);
      FormField editUnit = activity.getEditTextUnitFactory().createMultiLineTextField(editTextArea, 1);
      return editUnit;
   }

   public class LengthParams extends SingleFormDialog.SingleFormParams {
      public int length = 100;
   }
}
