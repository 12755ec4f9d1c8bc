/*
 * Re-exports the LabeledLayoutButton styleable from the app's R class: the attribute array and the
 * indices of its border colour, radius and width and its default and selected state colours.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The labeledview library's button styleable (LabeledLayoutButton).
 */
public final class StyleableAttrs {
    /**
     * Each index below is only valid inside this array.
     */
    public static final int[] LabeledLayoutButton = R.styleable.LabeledLayoutButton;
    public static final int LabeledLayoutButton_LabeledView_borderColor = R.styleable.LabeledLayoutButton_LabeledView_borderColor;
    public static final int LabeledLayoutButton_LabeledView_borderRadius = R.styleable.LabeledLayoutButton_LabeledView_borderRadius;
    public static final int LabeledLayoutButton_LabeledView_borderWidth = R.styleable.LabeledLayoutButton_LabeledView_borderWidth;
    public static final int LabeledLayoutButton_LabeledView_defaultStateColor = R.styleable.LabeledLayoutButton_LabeledView_defaultStateColor;
    public static final int LabeledLayoutButton_LabeledView_selectedStateColor = R.styleable.LabeledLayoutButton_LabeledView_selectedStateColor;
}
