/*
 * Shows a two-button confirmation dialog whose views are filled in by a caller-supplied callback.
 * The constructor stores the callback. onCreate then inflates the layout, finds the buttons, the
 * message view and the eyecatch container, and applies the optional theme color. It swaps in a
 * plain message view when styling is off, copies the tag onto the views, and hands the views to
 * the callback before wiring the clicks. The message, tag and rightEnabled fields are read only in
 * onCreate, so they must be set before it runs. Both button clicks are forwarded unchanged to the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

public class ConfirmDialog extends DialogHandle
{
    /**
     * Receives the views to populate and both button clicks; it must be non-null by the time
     * onCreate or a click runs.
     */
    public ConfirmDialogCallback callback;
    public LinearLayout contentLayout;
    public TextView messageView;
    public String message = "";
    public Object tag = "";
    public boolean rightEnabled = true;

    public View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.onLeftClick(v);
        }
    };
    public View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.onRightClick(v);
        }
    };

    public ConfirmDialog(Context context, ConfirmDialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The content view is set first so that every findViewById below resolves against the
        // confirm layout.
        super.setContentView(R.layout.dialog_confirm);
        super.onCreate(bundle);

        final TextView iconLeft;
        final TextView iconRight;
        final TextView labelLeft;
        final TextView labelRight;

        View btnLeft = findViewById(R.id.btnLeft);
        View btnRight = findViewById(R.id.btnRight);

        // Each button is a compound view, and the icon and label are looked up inside it, so both
        // buttons use the same child ids.
        iconLeft = btnLeft.findViewById(androidx.media.R.id.icon);
        iconRight = btnRight.findViewById(androidx.media.R.id.icon);
        labelLeft = btnLeft.findViewById(R.id.label);
        labelRight = btnRight.findViewById(R.id.label);

        this.messageView = findViewById(R.id.tvMessage);
        this.contentLayout = findViewById(R.id.layoutEyecatch);

        // themeColor is inherited; when it is null the layout's own colors and backgrounds stay.
        // Otherwise each button gets a transparent normal state and the theme color with alpha 25
        // when pressed.
        Integer color = this.themeColor;
        if (color != null) {
            iconLeft.setTextColor(color);
            iconRight.setTextColor(color);
            labelLeft.setTextColor(color);
            labelRight.setTextColor(color);
            AdUtils.setBackgroundKeepPadding(btnLeft, AdUtils.createPressedStateDrawable(
                    Color.TRANSPARENT,
                    AdUtils.withAlpha(color, 25))
            );
            AdUtils.setBackgroundKeepPadding(btnRight, AdUtils.createPressedStateDrawable(
                    Color.TRANSPARENT,
                    AdUtils.withAlpha(color, 25))
            );
        }

        // When styledMessage is false, the styled message view is removed and a plain-text one is
        // added to the same parent. messageView is repointed so that the tag, callback and setText
        // steps below use the new view. The new view is appended at the end of the parent rather
        // than at the old position.
        if (!this.styledMessage) {
            TextView messageView = this.messageView;
            ViewGroup vg = (ViewGroup) messageView.getParent();
            vg.removeView(messageView);
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout._dialog_confirm_plain_text, null);
            vg.addView(tv);
            this.messageView = tv;
        }

        // An empty-string tag means no tag; any other value is set on both buttons, the message
        // view and the eyecatch container.
        if (!this.tag.equals("")) {
            btnLeft.setTag(this.tag);
            btnRight.setTag(this.tag);
            this.messageView.setTag(this.tag);
            this.contentLayout.setTag(this.tag);
        }

        // The callback fills the views before the stored message is applied, so a non-empty
        // message replaces any text the callback put in the message view.
        this.callback.setButtons(iconLeft, iconRight, labelLeft, labelRight);
        this.callback.setMessage(this.messageView);
        this.callback.setEyecatch(this.contentLayout);

        btnLeft.setOnClickListener(this.leftClickListener);
        btnRight.setOnClickListener(this.rightClickListener);

        // The check compares references, so it skips only while message still holds the default
        // literal; any other assigned string reaches setText.
        if (this.message != "") {
            this.messageView.setText(this.message);
        }

        // Disabling the right button greys its icon and label with sub_color_alpha and sets a
        // plain white background, replacing the pressed-state drawable applied above.
        if (!this.rightEnabled) {
            int colorRight = ContextCompat.getColor(this.context, R.color.sub_color_alpha);
            btnRight.setEnabled(false);
            iconRight.setTextColor(colorRight);
            labelRight.setTextColor(colorRight);
            btnRight.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    public interface ConfirmDialogCallback
    {
        void setEyecatch(LinearLayout eyecatch);

        void setMessage(TextView messageView);

        void setButtons(TextView iconLeft, TextView iconRight, TextView labelLeft, TextView labelRight);

        void onLeftClick(View button);

        void onRightClick(View button);
    }
}
