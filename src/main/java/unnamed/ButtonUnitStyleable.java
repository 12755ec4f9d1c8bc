/*
 * Re-exports the generated R.styleable entries for ButtonUnitTextView under one class. The int[]
 * is the attribute set to pass when obtaining styled attributes, and each int is that attribute's
 * index into the set.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The widgetbuttonunit library's styleable (ButtonUnitTextView).
 */
public final class ButtonUnitStyleable {
    /**
     * The field refers to the same array object as R.styleable, not a copy.
     */
    public static final int[] ButtonUnitTextView = R.styleable.ButtonUnitTextView;
    public static final int ButtonUnitTextView_btuColorDisabled = R.styleable.ButtonUnitTextView_btuColorDisabled;
    public static final int ButtonUnitTextView_btuColorEnabled = R.styleable.ButtonUnitTextView_btuColorEnabled;
    public static final int ButtonUnitTextView_btuColorSelected = R.styleable.ButtonUnitTextView_btuColorSelected;
    public static final int ButtonUnitTextView_btuDisableOnClick = R.styleable.ButtonUnitTextView_btuDisableOnClick;
    public static final int ButtonUnitTextView_btuText = R.styleable.ButtonUnitTextView_btuText;
    public static final int ButtonUnitTextView_btuTextDisabled = R.styleable.ButtonUnitTextView_btuTextDisabled;
    public static final int ButtonUnitTextView_btuTextEnabled = R.styleable.ButtonUnitTextView_btuTextEnabled;
    public static final int ButtonUnitTextView_btuTextSize = R.styleable.ButtonUnitTextView_btuTextSize;
}
