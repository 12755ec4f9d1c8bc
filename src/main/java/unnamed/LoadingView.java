/*
 * Semi-transparent black overlay that shows the shared loading bitmap spinning endlessly in its
 * centre.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // Alpha applies to the whole view, so the spinner is drawn at 30% opacity too.
        setAlpha(0.3F);

        ImageView target = new ImageView(context);
        target.setImageBitmap(ControlIcons.loadingBitmap);
        // Pivot type 1 is RELATIVE_TO_SELF, so 0.5 turns the image around its own centre; with the
        // linear interpolator it makes one full turn every 2000 ms at constant speed.
        RotateAnimation animation = new RotateAnimation(0F, 360F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(2000L);
        animation.setInterpolator(new LinearInterpolator());
        // -1 is INFINITE, and repeat mode 1 is RESTART, so each turn starts again from 0 degrees.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(1);
        target.startAnimation(animation);
        // The spinner is 105 by 105 in raw pixels, not dp.
        addView(target, new FrameLayout.LayoutParams(105, 105, Gravity.CENTER));
    }
}
