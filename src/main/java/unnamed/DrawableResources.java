/*
 * Exposes the form library's under-bar shape and rounded-square state list drawables by their ids
 * from the app's R class.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The form library's drawables.
 */
public final class DrawableResources {
    public static final int shape_under_bar = R.drawable.shape_under_bar;
    public static final int state_list_shape_corner_round_square = R.drawable.state_list_shape_corner_round_square;
}
