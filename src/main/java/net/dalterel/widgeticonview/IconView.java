/*
 * RelativeLayout that pairs an icon TextView with a label TextView, building both once in the
 * constructor from XML attributes. The icon position picks the RelativeLayout rules. It also sets
 * the default icon size, which is the text size times the ratio from IconSizeRatio. The icon text
 * can use a typeface loaded from an asset path. setIconColor and setTextColor store a color and
 * apply it to the child views, which exist once construction ends.
 */
package net.dalterel.widgeticonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ResourceInts;
import unnamed.IconViewStyleable;
import unnamed.AdUtils;

public class IconView extends RelativeLayout {

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These defaults are used when attrs is null: LEFT position, black colors, text size 12
        // and icon size 1.8 × 12 = 21.6.
        position = IconPosition.LEFT;
        iconColor = Color.BLACK;
        textColor = Color.BLACK;
        iconSize = IconSizeRatio.scaleByPosition(position, 12);
        textSize = 12;
        text = "";
        icon = "";
        fontPath = "";

        /* 属性の取得処理 */
        if (attrs != null) {
            TypedArray arr = getContext().getTheme().obtainStyledAttributes(
                    attrs, IconViewStyleable.IconView, 0, 0);
            try {
                // getString yields null for an absent attribute, so text, icon and fontPath may
                // end up null.
                text = arr.getString(IconViewStyleable.IconView_icvText);
                icon = arr.getString(IconViewStyleable.IconView_icvIcon);
                // The default of 1 selects LEFT. A value other than 0, 1 or 2 matches no
                // IconPosition and leaves position null.
                int pos = arr.getInt(
                        IconViewStyleable.IconView_icvIconPosition, 1);
                IconPosition found = null;
                for (IconPosition p : IconPosition.values()) {
                    if (p.value == pos) {
                        found = p;
                        break;
                    }
                }
                position = found;

                // The default of 12 is turned into pixels as the fallback, and the result is
                // converted back, so textSize stays in the default's unit.
                float pixels = arr.getDimension(
                        IconViewStyleable.IconView_icvTextSize,
                        AdUtils.toPixels(getContext(), 12));
                textSize = AdUtils.pxToDpFloat(getContext(), pixels);

                // The icon size is read after the text size because its fallback scales textSize
                // by position: with text size 12, TOP gives 36, and LEFT or RIGHT gives 21.6.
                pixels = arr.getDimension(
                    IconViewStyleable.IconView_icvIconSize,
                    AdUtils.toPixels(getContext(),
                        IconSizeRatio.scaleByPosition(position, textSize)));
                iconSize = AdUtils.pxToDpFloat(getContext(), pixels);

                textColor = arr.getColor(
                        IconViewStyleable.IconView_icvTextColor, textColor);
                iconColor = arr.getColor(
                        IconViewStyleable.IconView_icvIconColor, iconColor);
                fontPath = arr.getString(
                        IconViewStyleable.IconView_icvIconFontPath);

                Log.d(getClass().getSimpleName(),
                    "textSpSize=" + textSize +
                        "/iconSpSize=" + iconSize);
            } finally {
                arr.recycle();
            }
        }

        /* 表示をクリアする */
        removeAllViews();

        /* 配置を更新 */
        /* ID設定 */
        iconId = getResources().getInteger(ResourceInts.icv_icon_text_view_id);
        // Fixed ids from integer resources let the text's BELOW, RIGHT_OF and LEFT_OF rules refer
        // to the icon view.
        textId = getResources().getInteger(ResourceInts.icv_text_view_id);

        /* TextViewを生成する */
        TextView tmpIconTv = new TextView(getContext());
        // A null or empty path keeps the default typeface; otherwise the font is loaded from the
        // app's assets.
        if (fontPath != null && !fontPath.equals("")) {
            tmpIconTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
        }
        tmpIconTv.setText(icon);
        iconView = tmpIconTv;
        TextView tmpTextTv = new TextView(getContext());
        tmpTextTv.setText(text);
        textView = tmpTextTv;

        if (iconView != null) {
            /* Viewにする */
            iconView.setId(iconId);
            textView.setId(textId);

            LayoutParams iconLp;
            LayoutParams textLp;
            // The 6-unit gap between icon and text, converted to pixels and rounded.
            int dp6InPixels = Math.round(AdUtils.toPixels(getContext(), 6));

            /* RelativeLayoutのレイアウトパラメータの生成 */
            switch (position) {
                // The icon is centered horizontally at the top, and the text is centered below it
                // with the gap as its top margin.
                case TOP:
                    iconLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                    textLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                    iconLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    iconLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    textLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    textLp.addRule(RelativeLayout.BELOW, iconId);
                    textLp.setMargins(0, dp6InPixels, 0, 0);
                    iconView.setLayoutParams(iconLp);
                    textView.setLayoutParams(textLp);
                    break;
                // The icon sits at the left edge and the text to its right with the gap as its
                // left margin; both are centered vertically.
                case LEFT:
                    iconLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                    textLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                    iconLp.addRule(RelativeLayout.CENTER_VERTICAL);
                    iconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    textLp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textLp.addRule(RelativeLayout.RIGHT_OF, iconId);
                    textLp.setMargins(dp6InPixels, 0, 0, 0);
                    iconView.setLayoutParams(iconLp);
                    textView.setLayoutParams(textLp);
                    break;
                // The icon sits at the right edge. The text starts at the parent's left and ends
                // to the left of the icon, with the gap as its right margin.
                case RIGHT:
                    iconLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                    textLp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                    iconLp.addRule(RelativeLayout.CENTER_VERTICAL);
                    iconLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    textLp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    textLp.addRule(RelativeLayout.LEFT_OF, iconId);
                    textLp.setMargins(0, 0, dp6InPixels, 0);
                    iconView.setLayoutParams(iconLp);
                    textView.setLayoutParams(textLp);
                    break;
            }
            // TextView.setTextSize(float) reads these values as scaled pixels.
            iconView.setTextSize(iconSize);
            textView.setTextSize(textSize);
        }
        // The color setters use the child views, so they run only after both views exist.
        setTextColor(textColor);
        setIconColor(iconColor);
        addView(iconView);
        addView(textView);
    }

    /**
     * Multipliers from text size to the default icon size for each position.
     */
    public enum IconSizeRatio {
        // 倍率
        TOP(3.0f),
        LEFT(1.8f),
        RIGHT(1.8f);
        public final float ratio;

        IconSizeRatio(float ratio) {
            this.ratio = ratio;
        }

        /**
         * Maps a position to the ratio of the same name and multiplies, so TOP with 12 gives 36. A
         * null position throws NullPointerException from the switch.
         */
        public static float scaleByPosition(IconPosition p, float sp) {
            IconSizeRatio ratio = LEFT;
            switch (p) {
                case TOP:
                    ratio = TOP;
                    break;

                case LEFT:
                    ratio = LEFT;
                    break;

                case RIGHT:
                    ratio = RIGHT;
                    break;
            }
            return ratio.ratio * sp;
        }
    }

    /**
     * The value field holds the integer that the icvIconPosition attribute is matched against.
     */
    public enum IconPosition {
        TOP(0), LEFT(1), RIGHT(2);

        public final int value;

        IconPosition(int value) {
            this.value = value;
        }
    }

    /**
     * These fields have no initializers and are all set in the constructor; iconSize and textSize
     * hold the values passed to setTextSize.
     */
    public IconPosition position;
    public String icon, text, fontPath;
    public int iconColor, textColor, iconId, textId;
    public float iconSize, textSize;
    public TextView iconView, textView;

    public void setIconColor(int color) {
        iconColor = color;
        iconView.setTextColor(iconColor);
    }

    public void setTextColor(int color) {
        textColor = color;
        textView.setTextColor(textColor);
    }
}
