/*
 * Exposes the dialogunit library's layout ids as constants, each copied from the app's generated R
 * class, so library code can refer to them through one class.
 */
package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * The dialogunit library's layouts.
 */
public final class DialogLayouts {
    /**
     * Each value is the id that R gives the layout of the same name.
     */
    public static final int dialogunit_layout_base = R.layout.dialogunit_layout_base;
    public static final int dialogunit_default_button_area = R.layout.dialogunit_default_button_area;
    public static final int dialogunit_default_button = R.layout.dialogunit_default_button;
    public static final int dialogunit_default_header = R.layout.dialogunit_default_header;
    public static final int dialogunit_default_message = R.layout.dialogunit_default_message;
    public static final int dialogunit_default_webview = R.layout.dialogunit_default_webview;
    public static final int dialogunit_default_http = R.layout.dialogunit_default_http;
}
