/*
 * At the end of an animation, restores the swiped view to full opacity, zero translation and its
 * saved height via the saved layout params. It then posts the owner's onDismissed to the handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class ViewRestoreListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener view;
    public final ViewGroup.LayoutParams originalParams;
    public final int originalHeight;

    public ViewRestoreListener(SwipeDismissTouchListener view, ViewGroup.LayoutParams originalParams, int originalHeight)
    {
        this.view = view;
        this.originalParams = originalParams;
        this.originalHeight = originalHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // Any Throwable is logged, not thrown out of the animator callback.
        try {
            view.view.setAlpha(1);
            view.view.setTranslationX(0);
            view.view.setTranslationY(0);

            originalParams.height = originalHeight;
            view.view.setLayoutParams(originalParams);

            // Posting delays onDismissed to a later pass of the handler's thread, after the layout
            // params have been restored.
            view.handler.post(new SafeRunnable2()
            {
                @Override
                public void execute()
                {
                    ((OwnerDelegate) view.listener).owner.onDismissed();
                }
            });
        } catch (Throwable e)
        {
            ErrorLogger.log(e);
        }
    }
}
