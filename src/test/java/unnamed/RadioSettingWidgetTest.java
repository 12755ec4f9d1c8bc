/*
 * Builds a three-option radio row whose listener records each asked index and returns a verdict
 * the test can switch, then shows it in an activity. A refused tap leaves the selection alone, and
 * an accepted tap after the lock moves it. resetSelection then restores the starting index 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings' radio rows: a tap asks the listener first, and cancelling puts the old choice back. */
@RunWith(RobolectricTestRunner.class)
public class RadioSettingWidgetTest {

    @Test
    public void aTapAsksTheListenerAndResetBringsBackTheEarlierChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<Integer> asked = new ArrayList<>();
        final boolean[] accept = {false};
        // The 1 is the initial selection, index 1 of the three labels.
        RadioSettingWidget row = RadioSettingWidget.create(activity, new String[]{"遅", "中", "速"},
                "表示速度", "", Color.RED, 1, new RadioGroup.OnSelectListener() {
                    @Override
                    public boolean onClick(int index) {
                        asked.add(index);
                        return accept[0];
                    }
                });
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        // radioViews is read only after createView; the label check confirms index 2 holds the
        // third label.
        root.addView(row.createView());
        assertEquals("速", ((TextView) row.radioGroup.radioViews.get(2).findViewById(ViewIds4.tvRadio)).getText().toString());
        assertEquals(1, row.radioGroup.selectedIndex);

        // The listener returns false, so the tap is refused and selectedIndex stays 1, though
        // index 2 is still recorded in asked.
        row.radioGroup.radioViews.get(2).performClick();
        assertEquals(1, row.radioGroup.selectedIndex);

        // Taps are ignored for half a second after a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Past the 600 ms idle, this second tap is handled; inside the lock it would be ignored
        // and asked would hold a single entry.
        accept[0] = true;
        row.radioGroup.radioViews.get(2).performClick();
        assertEquals(Arrays.asList(2, 2), asked);
        assertEquals(2, row.radioGroup.selectedIndex);

        // resetSelection returns to the earlier choice 1, not to the accepted 2.
        row.resetSelection();
        assertEquals(1, row.radioGroup.selectedIndex);
    }
}
