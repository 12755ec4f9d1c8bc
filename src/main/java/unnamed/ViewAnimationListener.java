/*
 * Animation listener for one view in a list. When its animation ends, it clears that view's
 * animation. The listener holding the last index also makes every view in the list clickable.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.ArrayList;

public class ViewAnimationListener implements Animation.AnimationListener {

    public final ArrayList views;
    public final int index;

    public ViewAnimationListener(DelayConfig delayConfig, ArrayList views, int index) {
        this.views = views;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The element at index must be a ViewGroup, or the cast fails.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((ViewGroup) this.views.get(this.index)).setAnimation(null);
        // Once the last view has finished animating, make all views clickable again
        if (this.index == this.views.size() - 1) {
            for (View view : (ArrayList<View>) this.views) {
                view.setClickable(true);
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
