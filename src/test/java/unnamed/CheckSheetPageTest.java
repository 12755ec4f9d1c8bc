/*
 * Drives CheckSheetPage inside a bare activity. openSheet gives the page a FrameLayout container
 * that is the activity's content view, selects a sheet and idles the main looper so the list and
 * message row exist. Items are tapped as RecyclerView children by position, and each batch of taps
 * is followed by a two-second idle, so anything the taps post runs before the text views are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The sheet's two speech lines are the message row for the number of checked items. */
@RunWith(RobolectricTestRunner.class)
public class CheckSheetPageTest {

    @Test
    public void messageFollowsTheCheckedCount() {
        CheckSheetPage page = openSheet("A");
        TextView left = (TextView) page.sheetView.findViewById(R.id.leftTextView);
        TextView right = (TextView) page.sheetView.findViewById(R.id.rightTextView);
        // With nothing checked, entry 0 of messages is shown; each entry is a pair, index 0 for
        // the left text view and index 1 for the right, each wrapped in 「」.
        assertEquals("「" + page.messages.get(0)[0] + "」", left.getText().toString());

        // tap the 1st and 3rd items, then untap the 1st: one checked
        page.recyclerView.getChildAt(1).performClick();
        // Children are tapped from index 1 here and in the loop below, so child 0 is never tapped
        // and child i stands for the i-th check item.
        page.recyclerView.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two checked items select messages entry 2; only its right line is compared at this
        // point.
        assertEquals("「" + page.messages.get(2)[1] + "」", right.getText().toString());
        page.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping a checked item again unchecks it, so the count falls from two to one and the row
        // switches to entry 1.
        assertEquals(1, page.countChecked());
        assertEquals("「" + page.messages.get(1)[0] + "」", left.getText().toString());
        assertEquals("「" + page.messages.get(1)[1] + "」", right.getText().toString());
        // Guards against a pass by coincidence: if the left lines for one and two checked items
        // were equal, the left assert above could not tell the counts apart.
        assertFalse(page.messages.get(1)[0].equals(page.messages.get(2)[0]));
    }

    @Test
    public void aSheetChosenAfterAnotherIsCompletedCanBeChecked() {
        CheckSheetPage page = openSheet("A");
        // Runs from 1 to getCheckItemCount() inclusive, matching the child offset above, so every
        // item of sheet A ends up checked.
        for (int i = 1; i <= page.adapter.getCheckItemCount(); i++) {
            page.recyclerView.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(page.adapter.getCheckItemCount(), page.countChecked());

        // Switching to sheet B after A is complete; the tap below must count as one checked item
        // on the new sheet.
        page.selectSheet("B", "girl", "boy");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.recyclerView.getChildAt(1).performClick();
        assertEquals(1, page.countChecked());
    }

    /** A page in an activity of its own, showing the named sheet. */
    private static CheckSheetPage openSheet(String name) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CheckSheetPage page = new CheckSheetPage(activity);
        // The container is assigned before selectSheet is called, and it is already the activity's
        // content view, so the sheet is shown inside the activity.
        page.container = container;
        page.selectSheet(name, "girl", "boy");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }
}
