/*
 * Exposes the drawable ids of the radio unit: its frame, and a plain and a fill variant for the
 * left, middle and right buttons.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The background drawables of RadioGroup's buttons and frame.
 */
public final class RadioDrawables {
    public static final int radiounit_frame = R.drawable.radiounit_frame;
    public static final int radiounit_left_btn = R.drawable.radiounit_left_btn;
    public static final int radiounit_left_btn_fill = R.drawable.radiounit_left_btn_fill;
    public static final int radiounit_middle_btn = R.drawable.radiounit_middle_btn;
    public static final int radiounit_middle_btn_fill = R.drawable.radiounit_middle_btn_fill;
    public static final int radiounit_right_btn = R.drawable.radiounit_right_btn;
    public static final int radiounit_right_btn_fill = R.drawable.radiounit_right_btn_fill;
}
