/*
 * Keeps an animation looping on a view. When this listener sees the animation end, it posts a task
 * to the given Handler that starts the same stored animation on the same target. This repeats only
 * while this listener stays attached to that animation.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public final class AnimationRestarter implements Animation.AnimationListener {
    public final Handler handler;
    public final View target;
    public final Animation animation;

    public AnimationRestarter(Handler handler, View target, Animation animation) {
        this.handler = handler;
        this.target = target;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting lets onAnimationEnd return before the restart. The restart runs later on the
        // Handler's thread.
        this.handler.post(new SafeRunnable2() {
            @Override
            public void execute() {
                // Restarts the stored animation, not the one passed to onAnimationEnd.
                target.startAnimation(AnimationRestarter.this.animation);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
