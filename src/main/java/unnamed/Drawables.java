package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * Drawable ids of the check sheet's characters (boy or girl, on the left or right side).
 */
public class Drawables {
    /**
     * Four fixed ids: each side, left and right, has a boy and a girl image.
     */
    public static final int tsuki_left_boy_small = R.drawable.tsuki_left_boy_small;
    public static final int tsuki_left_girl_small = R.drawable.tsuki_left_girl_small;
    public static final int tsuki_right_boy_small = R.drawable.tsuki_right_boy_small;
    public static final int tsuki_right_girl_small = R.drawable.tsuki_right_girl_small;
}
