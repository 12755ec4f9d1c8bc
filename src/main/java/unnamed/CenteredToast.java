/*
 * A Toast whose view is a centered white message on a rounded background in the given color, built
 * from two nested vertical LinearLayouts. The setText overrides write into messageView, because
 * Toast's own setText expects the view made by makeText.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CenteredToast extends Toast {
    public LinearLayout outerLayout;
    public LinearLayout innerLayout;
    public TextView messageView;

    public CenteredToast(Context context, int backgroundColor) {
        super(context);

        LinearLayout layout = new LinearLayout(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        AdUtils.setBackgroundKeepPadding(layout, AdUtils.createRoundedDrawable(context, 10.0f, 2, -1, backgroundColor));
        this.outerLayout = layout;

        this.innerLayout = new LinearLayout(context);
        this.innerLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.innerLayout.setOrientation(LinearLayout.VERTICAL);
        this.innerLayout.setGravity(Gravity.CENTER);

        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels and truncates: at density 1.5 this gives 27 px vertically and 54
        // px horizontally.
        int paddingV = (int) (18.0f * density);
        int paddingH = (int) (density * 36.0f);

        TextView textView = new TextView(context);
        // -1 is the ARGB value of opaque white; 12 is in scaled pixels, the TextView default unit.
        textView.setTextColor(-1);
        textView.setTextSize(12.0f);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        textView.setGravity(Gravity.CENTER);
        this.messageView = textView;
        this.innerLayout.addView(textView);
        this.outerLayout.addView(this.innerLayout);
        setView(this.outerLayout);
    }

    @Override
    public void setText(int resId) {
        this.messageView.setText(resId);
    }

    @Override
    public void setText(CharSequence text) {
        this.messageView.setText(text);
    }
}
