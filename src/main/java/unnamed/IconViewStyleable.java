/*
 * Re-exports the IconView styleable from the app's R class: the attribute array a view passes when
 * reading its XML attributes, and the index of each attribute inside it.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The widgeticonview library's styleable (IconView).
 */
public final class IconViewStyleable {
    public static final int[] IconView = R.styleable.IconView;
    /**
     * Each index below points into the IconView array above, so it only has meaning together with
     * that array.
     */
    public static final int IconView_icvIcon = R.styleable.IconView_icvIcon;
    public static final int IconView_icvIconColor = R.styleable.IconView_icvIconColor;
    public static final int IconView_icvIconFontPath = R.styleable.IconView_icvIconFontPath;
    public static final int IconView_icvIconPosition = R.styleable.IconView_icvIconPosition;
    public static final int IconView_icvIconSize = R.styleable.IconView_icvIconSize;
    public static final int IconView_icvText = R.styleable.IconView_icvText;
    public static final int IconView_icvTextColor = R.styleable.IconView_icvTextColor;
    public static final int IconView_icvTextSize = R.styleable.IconView_icvTextSize;
}
