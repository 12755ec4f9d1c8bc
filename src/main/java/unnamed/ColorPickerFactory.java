/*
 * Radio setting widget whose radio group is a segmented bar that gets the labels and the colours
 * red, green and blue, one per position.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ColorPickerFactory extends RadioSettingWidget {
   public int[] colors = new int[]{Color.RED, Color.GREEN, Color.BLUE};

   public ColorPickerFactory(AppCompatActivity context) {
      super(context);
   }

   @Override
   public RadioGroup createRadioGroup(View container) {
      return new SegmentedBar(this.activity, container, super.labels, this.colors);
   }

   @Override
   public void updateColor(int color) {
      // Colour updates are ignored until the radio group has been created.
      if (this.radioGroup == null) {
         return;
      }

      this.applyMessageColor(color);
   }
}
