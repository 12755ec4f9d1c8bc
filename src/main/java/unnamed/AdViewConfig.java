/*
 * Settings holder for an ad view dialog: text color, title and message text, which sections to
 * show, and three labels whose visibility flags line up with them by index.
 */
package unnamed;

import android.graphics.Color;

public class AdViewConfig {
    public int textColor = Color.parseColor("#555555");
    public String[] labels = new String[]{"", "", ""};
    public boolean[] labelVisibility = new boolean[]{true, true, true};
    public String titleText = "";
    public String messageText = "";
    public boolean showHeader = true;
    public boolean showContent = true;
    public boolean showButtons = true;
    /** Callers state it; the dialog fragments are never cancelable (BaseDialogFragment.onAttach). */
    public boolean cancelable = false;
}
