/*
 * Turns touches on an ad view into either swipe-to-dismiss or a tap. onTouch records the press,
 * starts a drag once movement passes touch slop, and moves and fades the view during the drag. On
 * release it either animates the view away and collapses its height, springs it back, or treats
 * the release as a tap and looks up a clickable element in the owning MovieElementView. Swipes are
 * tracked only when a SwipeListener is given, which is cast to OwnerDelegate; taps need the
 * DismissCallbacks, which is cast to ControllerScope. Work on the owner's ad views is posted to a
 * main-looper Handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import java.util.Objects;

public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {}
    public interface SwipeListener {}

    // Cached ViewConfiguration and system-wide constant values
    public final int touchSlop;
    /**
     * The platform minimum multiplied by 16 (set in the constructor), so only fast flings count
     * toward dismissal.
     */
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * The platform's short animation time, used for every spring-back, dismiss and collapse
     * animation.
     */
    public final long animationDuration;

    // Fixed properties
    public final View view;
    public final Object token;
    @Nullable
    public final DismissCallbacks callbacks;
    @Nullable
    public final SwipeListener listener;
    public final Handler handler;

    // Transient properties
    public float downX;
    /**
     * downX and downY are raw screen coordinates of the press; deltas are measured from them.
     */
    public float downY;
    public boolean swiping;
    /**
     * Holds +touchSlop or -touchSlop per axis and is subtracted from the translation, so the view
     * does not jump by the slop distance when dragging starts.
     */
    public int swipeDirectionX;
    public int swipeDirectionY;
    public VelocityTracker velocityTracker;
    /**
     * The last drag delta; onTouch shifts each incoming event by it, so local coordinates stay in
     * the untranslated view's frame.
     */
    public float offsetX;
    public float offsetY;

    public SwipeDismissTouchListener(final View view, final Object token, @Nullable final DismissCallbacks callbacks, @Nullable final SwipeListener listener) {
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        // The token argument is not stored; this field is always null.
        this.token = null;
        this.callbacks = callbacks;
        this.listener = listener;
        // Bound to the main looper, so the posted clean-up runnables run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        try {
            // offset because the view is translated during swipe
            event.offsetLocation(offsetX, offsetY);

            // Clamped to at least 1 so the half-size thresholds and alpha ratios below have a
            // nonzero size before layout.
            final int width = Math.max(view.getWidth(), 1);
            final int height = Math.max(view.getHeight(), 1);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // The velocity tracker exists only when a listener is set; without one, MOVE,
                    // UP and CANCEL skip all swipe logic.
                    if (listener != null) {
                        Objects.requireNonNull((OwnerDelegate) listener);
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    }
                    // Returning false lets the view's own touch handling see the press as well.
                    return false;
                }

                case MotionEvent.ACTION_CANCEL: {
                    // Springs the view back to its rest position and, once that animation ends,
                    // clears both owner ad views on the main thread.
                    if (listener != null && velocityTracker != null) {
                        view.animate()
                                .translationX(0)
                                .translationY(0)
                                .alpha(1)
                                .setDuration(animationDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        handler.post(new SafeRunnable2() {
                                            @Override
                                            public void execute() {
                                                final OwnerDelegate ownerDelegate = (OwnerDelegate) (listener);
                                                if (ownerDelegate.owner.primaryAdView != null) {
                                                    ownerDelegate.owner.primaryAdView.clear();
                                                }
                                                if (ownerDelegate.owner.secondaryAdView != null) {
                                                    ownerDelegate.owner.secondaryAdView.clear();
                                                }
                                            }
                                        });
                                    }
                                });

                        // The tracker is recycled and the drag state reset at once, without
                        // waiting for the animation to end.
                        velocityTracker.recycle();
                        velocityTracker = null;
                        offsetX = 0;
                        offsetY = 0;
                        downX = 0;
                        downY = 0;
                        swiping = false;
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    // Local coordinates, already shifted by the drag offset, are used for the tap
                    // bounds test below.
                    final float up_x = event.getX();
                    final float up_y = event.getY();

                    boolean dragEvent = false;
                    if (listener != null && velocityTracker != null) {
                        float deltaX = event.getRawX() - downX;
                        float deltaY = event.getRawY() - downY;
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);
                        float velocityX = velocityTracker.getXVelocity();
                        float velocityY = velocityTracker.getYVelocity();
                        float absVelocityX = Math.abs(velocityX);
                        float absVelocityY = Math.abs(velocityY);
                        boolean dismiss = false;
                        // width / 2 is integer division; for example, width 301 gives 150, so a
                        // horizontal drag of more than 150 px dismisses, but only once swiping has
                        // begun.
                        if (Math.abs(deltaX) > width / 2 && swiping) {
                            dismiss = true;
                        }
                        if (Math.abs(deltaY) > height / 2 && swiping) {
                            dismiss = true;
                        }
                        // A fling counts only when the speed on both axes lies within
                        // [minFlingVelocity, maxFlingVelocity]. The view is then dismissed if
                        // either axis flings the same way it was dragged; for example, deltaX -80
                        // with velocityX -2000 dismisses.
                        if (!dismiss
                                && minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                                && minFlingVelocity <= absVelocityY && absVelocityY <= maxFlingVelocity
                                && swiping) {
                            // dismiss only if flinging in the same direction as dragging
                            dismiss = (velocityX < 0) == (deltaX < 0) || (velocityY < 0) == (deltaY < 0);
                        }

                        // A dismissal slides the view to twice the drag offset while fading it
                        // out, then collapses its height.
                        if (dismiss) {
                            // dismiss
                            view.animate()
                                    .translationX(deltaX * 2)
                                    .translationY(deltaY * 2)
                                    .alpha(0)
                                    .setDuration(animationDuration)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            try {
                                                collapse(SwipeDismissTouchListener.this);
                                            } catch (Throwable e) {
                                                ErrorLogger.log(e);
                                            }
                                        }
                                    });
                            // Marking the release as a drag consumes it and stops the tap handling
                            // below.
                            dragEvent = true;
                        } else if (swiping) {
                            // cancel - reset properties
                            view.animate()
                                    .translationX(0)
                                    .translationY(0)
                                    .alpha(1)
                                    .setDuration(animationDuration)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            handler.post(new SafeRunnable2() {
                                                @Override
                                                public void execute() {
                                                    final OwnerDelegate ownerDelegate = (OwnerDelegate) (listener);
                                                    if (ownerDelegate.owner.primaryAdView != null) {
                                                        ownerDelegate.owner.primaryAdView.clear();
                                                    }
                                                    if (ownerDelegate.owner.secondaryAdView != null) {
                                                        ownerDelegate.owner.secondaryAdView.clear();
                                                    }
                                                }
                                            });
                                        }
                                    });
                            dragEvent = true;
                        }
                        velocityTracker.recycle();
                    }

                    // Cleared even without a listener, so the next press starts with a fresh
                    // tracker.
                    velocityTracker = null;

                    // a release inside the view (plus touch slop) is handled as a tap
                    if (!dragEvent && callbacks != null && -touchSlop <= up_x && up_x <= width + touchSlop && -touchSlop <= up_y && up_y <= height + touchSlop) {
                        final ControllerScope scope = (ControllerScope) callbacks;
                        Objects.requireNonNull(scope);
                        final MovieElementView adView = scope.owner;
                        // Without both a page and a player, the tap is still consumed but does
                        // nothing.
                        if(null != adView.page && null != adView.player) {
                            final int pos = adView.player.getPosition();
                            // The element is looked up at the player's current position and the
                            // tap point; if none is found, any pending state is applied instead of
                            // reporting a click.
                            final ActionEvent action = adView.findElementAt(pos, adView.page.elements, up_x, up_y);
                            if (null == action) {
                                if (null != adView.pendingState) {
                                    adView.pendingState.apply();
                                }
                            } else {
                                scope.listener.onElementClick(action, pos);
                            }
                        }
                        dragEvent = true;
                    }

                    // Drag state is reset on every release, whichever branch ran.
                    downX = 0;
                    offsetX = 0;
                    offsetY = 0;
                    downY = 0;
                    swiping = false;
                    return dragEvent;
                }

                case MotionEvent.ACTION_MOVE: {
                    if (listener != null && velocityTracker != null) {
                        // Records whether swiping was already active, so the one-time clean-up
                        // below runs only on the first move that starts a swipe.
                        boolean snapshot = swiping;
                        velocityTracker.addMovement(event);
                        float deltaX = event.getRawX() - downX;
                        float deltaY = event.getRawY() - downY;

                        // Passing slop on either axis starts a swipe, and swiping then stays true
                        // until release or cancel.
                        if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                            swiping = true;
                            // A zero delta counts as negative and gives -touchSlop.
                            swipeDirectionX = deltaX > 0 ? touchSlop : -touchSlop;
                            swipeDirectionY = deltaY > 0 ? touchSlop : -touchSlop;
                            // Stops the parent, such as a scrolling container, from taking over
                            // the gesture mid-swipe.
                            view.getParent().requestDisallowInterceptTouchEvent(true);

                            // Cancel the view's own touch handling
                            MotionEvent cancelEvent = MotionEvent.obtain(event);
                            // Sends a copy of the event as CANCEL, keeping the pointer index, so
                            // the view drops any press or click it had started.
                            cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                                    (event.getActionIndex()
                                            << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        if (swiping) {
                            offsetX = deltaX;
                            offsetY = deltaY;
                            // For example, deltaX 20 with touchSlop 8 gives translationX 12, so
                            // movement starts from where the slop ended.
                            view.setTranslationX(deltaX - swipeDirectionX);
                            view.setTranslationY(deltaY - swipeDirectionY);
                            // Each axis fades linearly and reaches 0.5 at a full view size of
                            // drag; for example, width 300 and deltaX 150 give 0.75, which is
                            // multiplied by the vertical factor.
                            float alpha =  Math.max(0f, Math.min(1f,
                                    1f - Math.abs(deltaX) * 0.5f / width));
                            float alphaY =  Math.max(0f, Math.min(1f,
                                    1f - Math.abs(deltaY) * 0.5f / height));
                            view.setAlpha(alpha * alphaY);
                            if (!snapshot) {
                                // On the first swipe frame, the views held in both owner ad views'
                                // item maps are cleared on the main thread.
                                handler.post((new SafeRunnable2() {
                                    @Override
                                    public void execute() {
                                        OwnerDelegate ownerDelegate = (OwnerDelegate) listener;

                                        if(null != ownerDelegate.owner.primaryAdView) {
                                            AdUtils.clearViews(ownerDelegate.owner.primaryAdView.items.keySet());
                                        }

                                        if (null != ownerDelegate.owner.secondaryAdView) {
                                            AdUtils.clearViews(ownerDelegate.owner.secondaryAdView.items.keySet());
                                        }
                                    }
                                }));
                            }
                            // Consumes moves while swiping, so the view does not also handle them.
                            return true;
                        }
                    }
                    break;
                }
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Animates the view's height from its current value down to 1 px over the animation duration.
     * The layout params and original height go to ViewRestoreListener and LayoutHeightListener.
     * Nothing happens without a listener.
     */
    public static void collapse(final SwipeDismissTouchListener self) {
        if (self.listener != null) {
            final View view = self.view;
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            final int originalHeight = view.getHeight();

            final ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(self.animationDuration);

            animator.addListener(new ViewRestoreListener(self, lp, originalHeight));

            animator.addUpdateListener(new LayoutHeightListener(self, lp));

            animator.start();
        }
    }
};
