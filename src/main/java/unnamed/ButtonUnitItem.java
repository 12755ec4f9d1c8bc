/*
 * Builds a settings row whose widget area holds a ButtonUnitView. createView builds the base row,
 * adds the button, colours it, copies title and subtitle into the enabled and disabled texts,
 * applies padding and corner radius, and finally sets clickability from Settings.allowOnClick.
 * title, subtitle, clickListener, textSize and the paddings are read only there, so they must be
 * set before createView runs. updateColor derives the selected and disabled shades from one
 * colour.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import net.dalterel.widgetbuttonunit.ButtonUnitView;

public class ButtonUnitItem extends SettingSectionWidget {
	public ButtonUnitItem(AppCompatActivity activity) {
		super(activity, new Settings());
		// Keeps a typed reference to the Settings object handed to the parent as style, so
		// allowOnClick can be read without a cast at each use.
		this.settings = (Settings)this.style;
	}

	@Override
	public View createView() {
		View root = super.createView();
		ViewGroup widgetArea = root.findViewById(ViewIds4.settingWidgetArea);
		buttonUnitView = new ButtonUnitView(activity);
		buttonUnitView.setTextSize(14);
		// A listener assigned after createView is not attached to an existing button.
		if (clickListener != null) buttonUnitView.setOnClickListener(clickListener);
		widgetArea.addView(buttonUnitView);
		// updateColor returns at once while sectionView is null, so this call colours the button
		// only if super.createView has set sectionView.
		updateColor(settings.color);
		super.refresh();
		if (sectionView != null && buttonUnitView != null) {
			// The title shows while the button is enabled and the subtitle while it is disabled.
			buttonUnitView.textEnabled = title;
			buttonUnitView.textDisabled = subtitle;
			buttonUnitView.updateState(buttonUnitView.isClickable());
		}
		if (sectionView != null && buttonUnitView != null) {
			// Both paddings are held in dp and converted here. The vertical value goes to top and
			// bottom, and the horizontal value to left and right.
			int padding = (int)AdUtils.toPixels(activity, verticalPadding);
			int paddingH = (int)AdUtils.toPixels(activity, horizontalPadding);
			buttonUnitView.setPadding(paddingH, padding, paddingH, padding);
			// textSize, 5 by default, is used as the corner radius, not as a text size. The text
			// size is fixed at 14 above.
			buttonUnitView.cornerRadius = textSize;
			buttonUnitView.updateState(buttonUnitView.isClickable());
		}
		if (buttonUnitView != null) {
			// Clickability is set last, after updateState has read the previous clickable state.
			buttonUnitView.setClickable(settings.allowOnClick);
		}
		return root;
	}

	@Override
	public void updateColor(@ColorInt int color) {
		// Before createView has run there is no view to colour, so the call does nothing and the
		// colour is not remembered for later.
		if (sectionView == null) return;
		applyMessageColor(color);
		if (sectionView != null && buttonUnitView != null) {
			// The selected and disabled shades are the same colour passed through withAlpha with
			// 25 and 50. applyBackground is then called with the current clickable state.
			int colorOK = AdUtils.withAlpha(color, 25);
			int colorDisabled = AdUtils.withAlpha(color, 50);
			buttonUnitView.colorEnabled = color;
			buttonUnitView.colorSelected = colorOK;
			buttonUnitView.colorDisabled = colorDisabled;
			buttonUnitView.applyBackground(buttonUnitView.isClickable());
		}
	}

	public static class Settings extends SectionStyle {
		/**
		 * Copied to the button only at the end of createView, so changing it later does not affect
		 * an existing view.
		 */
		public boolean allowOnClick = true;
	}

	public ButtonUnitView buttonUnitView;
	/**
	 * Empty by default, so the button texts copied from these are not null unless a caller sets
	 * them to null.
	 */
	public String title = "", subtitle = "";
	public View.OnClickListener clickListener;
	public int textSize = 5;
	public int /* dp */ verticalPadding = 8, horizontalPadding = 8;
	public Settings settings;

}
