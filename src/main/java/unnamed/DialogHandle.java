package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's own platform dialogs: no title, transparent window as wide as the screen.
 * themeColor (null keeps the layout's colours) and styledMessage are read by the subclasses.
 */
public class DialogHandle extends Dialog {
    public Integer themeColor;
    public boolean styledMessage = false;
    public Context context;

    public DialogHandle(Context context) {
        super(context);
        this.context = context;
        // Placed in the constructor because requestWindowFeature must come before any content is
        // set; called after setContentView it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window shows only the layout's own background. The width fills the
            // screen and the height fits the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
