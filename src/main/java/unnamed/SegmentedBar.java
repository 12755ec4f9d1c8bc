/*
 * Extends a RadioGroup so that each segment is painted in its own color from colors.
 * resetButtons() gives every segment white text, a faded background in its color and clickability.
 * select(index) runs that reset, rebinds the click listeners, then paints the chosen segment in
 * its full color and makes it non-clickable. The first segment rounds its left corners, the last
 * rounds its right corners and the middle ones are square. count, radioViews, selectedIndex,
 * previousIndex, activity and bindClickListeners are inherited, and colors needs at least count
 * entries.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * 色付きのRadioGroup
 *
 */
public class SegmentedBar extends RadioGroup {
	public int[] colors;

	public SegmentedBar(
			Activity activity,
			View viewWillRemove,
			String[] labels,
			int[] colors
	) {
		// super() runs before colors is assigned. If the parent constructor calls resetButtons or
		// select, colors is still null, and their null guards turn those calls into no-ops.
		super(activity, viewWillRemove, labels);
		this.colors = colors;
	}

	@Override
	public void resetButtons() {
		if(colors == null) {return;}

		// Unselected segments use their color passed through withAlpha with 100; the selected one
		// uses colors[index] as given.
		int backgroundAlpha = 100;
		int radioIconColor = Color.WHITE;
		for (int i = 0; i < count; i++) {
			TextView tvRadio = (TextView) radioViews.get(i).findViewById(ViewIds4.tvRadio);
			tvRadio.setTextColor(radioIconColor);

			TextView tvIcon = (TextView) radioViews.get(i).findViewById(ViewIds4.tvIcon);
			tvIcon.setTextColor(radioIconColor);

			// The first-index check wins, so with count 1 the only segment gets left-only
			// rounding.
			if (i == 0) {
				int bgColor = AdUtils.withAlpha(colors[i], backgroundAlpha);
				AdUtils.setBackgroundKeepPadding(
						radioViews.get(i),
						AdUtils.createStateListDrawable(
								createLeftBackground(bgColor),
								createLeftBackground(AdUtils.withAlpha(bgColor, 255))
						)
				);
			} else if (count - 1 == i) {
				int bgColor = AdUtils.withAlpha(colors[i], backgroundAlpha);
				AdUtils.setBackgroundKeepPadding(
						radioViews.get(i),
						AdUtils.createStateListDrawable(
								createRightBackground(bgColor),
								createRightBackground(AdUtils.withAlpha(bgColor, 255))
						)
				);
			} else {
				int bgColor = AdUtils.withAlpha(colors[i], backgroundAlpha);
				AdUtils.setBackgroundKeepPadding(
						radioViews.get(i),
						AdUtils.createStateListDrawable(
								createPlainBackground(bgColor),
								createPlainBackground(AdUtils.withAlpha(bgColor, 255))
						)
				);
			}
			// Every segment is made clickable again here, which undoes the setClickable(false)
			// that select() gives the previous choice.
			radioViews.get(i).setClickable(true);
		}
	}

	@Override
	public void select(int index) {
		// When colors is null nothing changes, and selectedIndex and previousIndex keep their old
		// values.
		if(colors == null) {return;}
		resetButtons();
		bindClickListeners();

		View myRadio = radioViews.get(index);
		// Selecting the same segment again is blocked by making it non-clickable.
		myRadio.setClickable(false);
		int bgColor = colors[index];
		if(index == 0) {
			AdUtils.setBackgroundKeepPadding(
					myRadio
					,AdUtils.createStateListDrawable(
							createLeftBackground(bgColor)
							,createLeftBackground(AdUtils.withAlpha(bgColor, 255))
					)
			);
		} else if(count - 1 == index) {
			AdUtils.setBackgroundKeepPadding(
					myRadio
					,AdUtils.createStateListDrawable(
							createRightBackground(bgColor)
							,createRightBackground(AdUtils.withAlpha(bgColor, 255))
					)
			);
		} else {
			AdUtils.setBackgroundKeepPadding(
					myRadio
					,AdUtils.createStateListDrawable(
							createPlainBackground(bgColor)
							,createPlainBackground(AdUtils.withAlpha(bgColor, 255))
					)
			);
		}
		// previousIndex must be saved before selectedIndex is overwritten, or both would hold the
		// new index.
		previousIndex = selectedIndex;
		this.selectedIndex = index;
	}

	/**
	 * 左端のシェイプ
	 */
	public final Drawable createLeftBackground(@ColorInt int bgColor) {
		// Eight values, one x,y radius pair per corner from top-left to bottom-left, so
		// [r,r,0,0,0,0,r,r] rounds only the top-left and bottom-left corners.
		float radius = 5.0f;
		Drawable shapeDrawable = AdUtils.createRoundedDrawableCorners(
				activity.getApplicationContext()
				, new float[]{
						//左上(x, y)から左下まで
						radius
						, radius
						, 0
						, 0
						, 0
						, 0
						, radius
						, radius
				}
				, Color.TRANSPARENT
				, 0, bgColor
		);
		return shapeDrawable;
	}

	/**
	 * 角丸なしのシェイプ
	 */
	public final Drawable createPlainBackground(@ColorInt int bgColor) {
		Drawable shapeDrawable = AdUtils.createRoundedDrawableCorners(
				activity.getApplicationContext()
				, new float[]{
						0
						, 0
						, 0
						, 0
						, 0
						, 0
						, 0
						, 0
				}
				, Color.TRANSPARENT
				, 0, bgColor
		);
		return shapeDrawable;
	}

	/**
	 * 右端のシェイプ
	 */
	public final Drawable createRightBackground(@ColorInt int bgColor) {
		// [0,0,r,r,r,r,0,0] rounds only the top-right and bottom-right corners, which mirrors
		// createLeftBackground.
		float radius = 5.0f;
		Drawable shapeDrawable = AdUtils.createRoundedDrawableCorners(
				activity.getApplicationContext()
				, new float[]{
						//右上(x, y)から右下まで
						0
						, 0
						, radius
						, radius
						, radius
						, radius
						, 0
						, 0
				}
				, Color.TRANSPARENT
				, 0, bgColor
		);
		return shapeDrawable;
	}

	@Override
	public void onSelectionChanged(int index, int previous) {
	}
}
