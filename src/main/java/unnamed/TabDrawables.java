package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The background drawables of TabButtonSelector's tabs.
 */
public final class TabDrawables {
    /**
     * Each tab has a plain drawable and a _fill drawable, kept as a pair.
     */
    public static final int tabunit_btn = R.drawable.tabunit_btn;
    public static final int tabunit_btn_fill = R.drawable.tabunit_btn_fill;
}
