/*
 * Ends a blocking phase: when the animation finishes, it sets GameResultAnimator.clickable and
 * marks each ViewGroup in answerViews clickable; start and repeat events do nothing.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * アニメーション終了後に回答ビューをクリック可能にする
 * */
public class SlideAnimationListener implements Animation.AnimationListener {
    public final GameResultAnimator owner;

    public SlideAnimationListener(GameResultAnimator p) {
        owner = p;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.clickable = true;
        // answerViews must not be null; an empty collection leaves only the flag set.
        for (ViewGroup viewGroup : owner.answerViews) {
            viewGroup.setClickable(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
