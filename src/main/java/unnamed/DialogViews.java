/*
 * Builds a one-button dialog from the dialog_inform layout. onCreate sets the content view first,
 * then runs the base setup that makes the window transparent and full width. When themeColor is
 * set, it tints the OK label and the button's pressed background. It then hands the eyecatch area,
 * the message and the OK label to the callback, and sends OK taps to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * One-button "inform" dialog, the twin of ConfirmDialog: the callback fills the eyecatch area,
 * the message and the OK label, and handles the OK tap.
 */
public class DialogViews extends DialogHandle {
    public DialogViewCallback callback;

    public DialogViews(Context context, DialogViewCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.setContentView(R.layout.dialog_inform);
        super.onCreate(bundle);

        View btnOk = findViewById(R.id.btnOk);
        TextView label = btnOk.findViewById(R.id.label);
        TextView message = findViewById(R.id.tvMessage);
        // Without a theme colour, the label and the button keep the layout's own look.
        if (themeColor != null) {
            label.setTextColor(themeColor);
            AdUtils.setBackgroundKeepPadding(btnOk, AdUtils.createPressedStateDrawable(
                    Color.TRANSPARENT, AdUtils.withAlpha(themeColor, 25)));
        }
        callback.setEyecatch((LinearLayout) findViewById(R.id.layoutEyecatch));
        callback.setMessage(message, label);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it on OK is left to the callback.
                callback.onOKClick(v);
            }
        });
    }

    public interface DialogViewCallback {
        void setEyecatch(LinearLayout eyecatch);

        void setMessage(TextView message, TextView okButtonText);

        void onOKClick(View view);
    }
}
