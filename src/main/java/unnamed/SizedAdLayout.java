/*
 * FrameLayout that hosts the controller's movie view and sizes both from the creative's aspect
 * ratio. onMeasure first settles the layout's own size: a positive fixedSize sets the width and
 * derives the height, an unspecified width is derived from the height, and an unspecified height
 * from the width. It then fits the movie view inside that area with centered layout params before
 * the normal FrameLayout measure runs.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class SizedAdLayout extends FrameLayout {

    @NonNull
    public final AdController2 controller;
    public final int fixedSize;

    public SizedAdLayout(
        @NonNull final Context context,
        @NonNull final AdController2 controller,
        final int fixedSize) {

        super(context);

        try {
            this.controller = controller;
            this.fixedSize = fixedSize;

            // addView throws if the view already has a parent. Any throwable is logged and
            // rethrown, so construction fails.
            addView(controller.view); // do not set layout parameters
        } catch (final Throwable t) {
            ErrorLogger.log(t);
            throw t;
        }
    }

    // called whenever measure() is called
    // this can be called multiple times
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any error during sizing is logged and swallowed, so super.onMeasure still runs with
        // whatever specs were built up to that point.
        try {
            int width = 0;
            int height = 0;

            if (fixedSize > 0) {
                // In this case, we always use the fixed size for the width and height of the content

                width = fixedSize;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

                // Before the ad is LOADED, toScaledSize returns 0, so the layout measures 0 high.
                // Example: fixedSize 300 with a 1920x1080 creative gives a height of 300*1080/1920
                // = 168.
                height = controller.toScaledSize(fixedSize);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            } else if (MeasureSpec.UNSPECIFIED == MeasureSpec.getMode(widthMeasureSpec)) {
                // The width is derived from the given height and the movie's aspect ratio.

                final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

                final MovieCreativeModel cinfo = controller.view.creativeModel;
                final AdController viewController = controller.viewController;
                final LoadState2 state;
                synchronized (viewController.stateLock) {
                    state = viewController.state;
                }

                // Example: height 200 with a 1280x720 creative gives width 200*1280/720 = 355.
                // Before LOADED the width is 0. A creative height of 0 would throw
                // ArithmeticException, which the catch below logs.
                width = state == LoadState2.LOADED && cinfo != null ? parentHeight * cinfo.width / cinfo.height : 0;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            } else if (MeasureSpec.UNSPECIFIED == MeasureSpec.getMode(heightMeasureSpec)) {
                final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
                height = controller.toScaledSize(parentWidth);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }

            // Fit the movie view into the measured area, keeping its aspect ratio and centering it.
            final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

            final MovieCreativeModel cinfo = controller.view.creativeModel;
            if (null != cinfo) {
                // Cross-multiplying compares the aspect ratios without division. Example: a
                // 400x400 area and a 1280x720 creative give 400*720 < 400*1280, so the view is
                // fitted to width 400 and height 225.
                if (parentWidth * cinfo.height < parentHeight * cinfo.width) {
                    // Fit to width
                    width = parentWidth;
                    height = parentWidth * cinfo.height / cinfo.width;
                } else {
                    // Fit to height
                    height = parentHeight;
                    width = parentHeight * cinfo.width / cinfo.height;
                }

                // setLayoutParams requests another layout pass. Gravity.CENTER centers the fitted
                // view in any space left over inside the frame.
                final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                controller.view.setLayoutParams(lp);
            }
        } catch (final Throwable t) {
            ErrorLogger.log(t);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
