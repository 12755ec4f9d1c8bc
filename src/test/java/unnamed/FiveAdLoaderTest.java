/*
 * Initializes FiveInitializer with a test config and loads a 320×50 slot into a 1×1 container with
 * useLayoutSize on. It checks that the container is resized to the slot and, after the main looper
 * has run, holds no child views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FiveAdLoaderTest {

    @Test
    public void loadSizesTheContainerToTheSlotAndLeavesItEmptyWhenNoAdComes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FiveInitializer.initialize(activity, new FiveConfig("test-app"));
        FrameLayout container = new FrameLayout(activity);
        // The 1×1 start makes the resize visible; without layout params, getLayoutParams() on this
        // parentless container would return null in the asserts.
        container.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        FiveAdLoader.FiveAdOptions options = FiveAdLoader.createOptions();
        options.useLayoutSize = true;

        FiveAdLoader.load(activity, "slot-320-50", container, new Point(320, 50), options);
        // idle() runs the callbacks already posted to the main looper, including the listener's
        // error path, before the asserts read the container.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(320, container.getLayoutParams().width);
        assertEquals(50, container.getLayoutParams().height);
        // The ad server (its stand-in) lists no such slot, so the listener's error path leaves the
        // container empty.
        assertEquals(0, container.getChildCount());
    }
}
