/*
 * Slides a progress container horizontally to show a position out of totalSteps. createAnimation
 * turns startOffset and offset into fractions of the width, and startAnimation defers the first
 * run until layout has given the parent a width.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;

public class ProgressIndicator {
    public ViewGroup container;
    /**
     * The counts default to 10 and 100 steps, moving 1 step at a time.
     */
    public int maxProgress = 10;
    public int totalSteps = 100;
    public int step = 1;
    public int offset = 0;
    /**
     * Together with offset, marks the start and end of the slide, both counted in steps.
     */
    public int startOffset = 0;
    /**
     * 0 means the parent has not been measured yet; startAnimation uses it to decide whether to
     * wait for layout.
     */
    public int width = 0;
    public Activity activity;
    public ViewGroup parent;
    @ColorInt
    public int activeColor;
    @ColorInt
    public int inactiveColor;

    public ProgressIndicator(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.parent = container;
        this.activeColor = Color.parseColor("#555555");
        this.inactiveColor = Color.parseColor("#CCCCCC");
    }

    /**
     * Offsets are mapped so that step 0 is at -1 and step totalSteps is at 0; with totalSteps 100,
     * startOffset 0 and offset 30, fromX is -1 and toX is -0.7, and 500 is passed as the duration.
     */
    public final Animation createAnimation() {
        float stepSize = 1f / this.totalSteps;
        float fromX = -1f + (this.startOffset * stepSize);
        float toX = -1f + (this.offset * stepSize);
        int duration = 500;
        return AdUtils.createSlideAnimation(fromX,toX,duration,null);
    }

    public final void startAnimation() {
        // Before the first measurement the animation waits for a global layout pass on the parent.
        if (this.width == 0) {
            this.parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ProgressIndicator progressIndicator = ProgressIndicator.this;
                    progressIndicator.width = progressIndicator.parent.getWidth();
                    ProgressIndicator.this.container.startAnimation(ProgressIndicator.this.createAnimation());
                    // The listener removes itself after its first run, so later layout passes do
                    // not restart the animation.
                    ProgressIndicator.this.parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            this.container.startAnimation(createAnimation());
        }
    }
}
