/*
 * Re-exports three styleables of the labeledview library from the app's R class. Each int[] is the
 * attribute array a view passes when it reads its XML attributes. Each int beside it is the index
 * of one attribute inside that array, so an index only has meaning with the array named at its
 * start.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The labeledview library's styleables (LabeledView, LabeledLayout, LabeledTextView).
 */
public final class Styleable {
    /**
     * LabeledLayout's attributes set the label: its font path, text, text colour and text size.
     */
    public static final int[] LabeledLayout = R.styleable.LabeledLayout;
    public static final int LabeledLayout_LabeledView_labelFontPath = R.styleable.LabeledLayout_LabeledView_labelFontPath;
    public static final int LabeledLayout_LabeledView_labelText = R.styleable.LabeledLayout_LabeledView_labelText;
    public static final int LabeledLayout_LabeledView_labelTextColor = R.styleable.LabeledLayout_LabeledView_labelTextColor;
    public static final int LabeledLayout_LabeledView_labelTextSize = R.styleable.LabeledLayout_LabeledView_labelTextSize;
    /**
     * LabeledTextView mixes the library's own font path and gravity with the platform's gravity,
     * text, text colour and text size attributes, which is why some indices carry the android_
     * prefix.
     */
    public static final int[] LabeledTextView = R.styleable.LabeledTextView;
    public static final int LabeledTextView_LabeledView_labeledTextFontPath = R.styleable.LabeledTextView_LabeledView_labeledTextFontPath;
    public static final int LabeledTextView_LabeledView_labeledTextGravity = R.styleable.LabeledTextView_LabeledView_labeledTextGravity;
    /**
     * The android_ entries reuse attributes the platform already defines, so layouts set them as
     * android:gravity, android:text and so on rather than under the library's names.
     */
    public static final int LabeledTextView_android_gravity = R.styleable.LabeledTextView_android_gravity;
    public static final int LabeledTextView_android_text = R.styleable.LabeledTextView_android_text;
    public static final int LabeledTextView_android_textColor = R.styleable.LabeledTextView_android_textColor;
    public static final int LabeledTextView_android_textSize = R.styleable.LabeledTextView_android_textSize;
    /**
     * LabeledView has the largest set, grouped by prefix: the label's padding and background, the
     * labeled view's padding and background, the notification's look, and the doubleClickDisabled
     * flag.
     */
    public static final int[] LabeledView = R.styleable.LabeledView;
    public static final int LabeledView_LabeledView_doubleClickDisabled = R.styleable.LabeledView_LabeledView_doubleClickDisabled;
    public static final int LabeledView_LabeledView_labelBackgroundColor = R.styleable.LabeledView_LabeledView_labelBackgroundColor;
    /**
     * Label padding is set per side, so each of the four sides has its own index.
     */
    public static final int LabeledView_LabeledView_labelPaddingBottom = R.styleable.LabeledView_LabeledView_labelPaddingBottom;
    public static final int LabeledView_LabeledView_labelPaddingLeft = R.styleable.LabeledView_LabeledView_labelPaddingLeft;
    public static final int LabeledView_LabeledView_labelPaddingRight = R.styleable.LabeledView_LabeledView_labelPaddingRight;
    public static final int LabeledView_LabeledView_labelPaddingTop = R.styleable.LabeledView_LabeledView_labelPaddingTop;
    public static final int LabeledView_LabeledView_labelPosition = R.styleable.LabeledView_LabeledView_labelPosition;
    public static final int LabeledView_LabeledView_labeledViewBackgroundColor = R.styleable.LabeledView_LabeledView_labeledViewBackgroundColor;
    /**
     * The labeledView padding group does the same for the labeled view rather than its label.
     */
    public static final int LabeledView_LabeledView_labeledViewPaddingBottom = R.styleable.LabeledView_LabeledView_labeledViewPaddingBottom;
    public static final int LabeledView_LabeledView_labeledViewPaddingLeft = R.styleable.LabeledView_LabeledView_labeledViewPaddingLeft;
    public static final int LabeledView_LabeledView_labeledViewPaddingRight = R.styleable.LabeledView_LabeledView_labeledViewPaddingRight;
    public static final int LabeledView_LabeledView_labeledViewPaddingTop = R.styleable.LabeledView_LabeledView_labeledViewPaddingTop;
    /**
     * The notification group covers its text, text colour and text size, its background and border
     * colour, its border width, and an overall size.
     */
    public static final int LabeledView_LabeledView_notification = R.styleable.LabeledView_LabeledView_notification;
    public static final int LabeledView_LabeledView_notificationBackgroundColor = R.styleable.LabeledView_LabeledView_notificationBackgroundColor;
    public static final int LabeledView_LabeledView_notificationBorderColor = R.styleable.LabeledView_LabeledView_notificationBorderColor;
    public static final int LabeledView_LabeledView_notificationBorderWidth = R.styleable.LabeledView_LabeledView_notificationBorderWidth;
    public static final int LabeledView_LabeledView_notificationSize = R.styleable.LabeledView_LabeledView_notificationSize;
    public static final int LabeledView_LabeledView_notificationText = R.styleable.LabeledView_LabeledView_notificationText;
    public static final int LabeledView_LabeledView_notificationTextColor = R.styleable.LabeledView_LabeledView_notificationTextColor;
    public static final int LabeledView_LabeledView_notificationTextSize = R.styleable.LabeledView_LabeledView_notificationTextSize;
}
