package unnamed;

import android.view.animation.Animation;

/**
 * Animation listener that, when an animation ends, tells a CheckSheetPage to update its percent
 * with a fixed visibility flag.
 */
public class VisibilityAnimationListener implements Animation.AnimationListener {
  public final boolean visible;
  public final CheckSheetPage target;

  public VisibilityAnimationListener(CheckSheetPage target, boolean visible) {
    this.target = target;
    this.visible = visible;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // Nothing to do
  }

  @Override
  public void onAnimationStart(Animation animation) {
    // Nothing to do
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The flag is fixed at construction, so one instance serves only one direction of animation.
    target.updatePercent(this.visible);
  }

}
