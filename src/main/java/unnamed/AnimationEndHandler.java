/*
 * Removes a view from its parent once an animation it listens to ends. onAnimationEnd posts the
 * removal through the given Handler, so it runs as a later message on that handler's thread
 * instead of inside the listener call. Start and repeat events do nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 removes the view from its parent once the animation ends
 */
public final class AnimationEndHandler implements Animation.AnimationListener {
   
    public final Handler handler;
    public final View view;
   
    public AnimationEndHandler(Handler handler, View view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        handler.post(new SafeRunnable2() {
            @Override
            public void execute() {
                AdUtils.removeFromParent(view);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
