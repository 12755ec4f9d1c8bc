/*
 * Copies each animated value into the shared layout params' height and reapplies them to the
 * owner's view, so the view's height follows the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class LayoutHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final SwipeDismissTouchListener owner;

    public LayoutHeightListener(SwipeDismissTouchListener swipeDismissTouchListener, ViewGroup.LayoutParams layoutParams) {
        this.owner = swipeDismissTouchListener;
        this.layoutParams = layoutParams;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            // The cast requires an int-valued animator; any Throwable here, such as a
            // ClassCastException, goes to ErrorLogger instead of escaping the frame.
            this.layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            // Changing height alone does not relayout the view; setLayoutParams makes the change
            // take effect.
            this.owner.view.setLayoutParams(this.layoutParams);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
