/*
 * Checks the check-sheet screen end to end under Robolectric. A sheet is created through the help,
 * name and two choice dialogs, and every item after the first is tapped until the percent text
 * reads the completion message. The header button then leads to the name list, whose single row
 * shows 100％ and reopens the same sheet. Started activities are not launched by Robolectric, so
 * each next intent is taken from the shadow and built by hand. The main looper is paused, so every
 * tap is followed by idling it.
 */
package net.dalterel.pstemp.contents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.dalterel.pstemp.contents.ScreenDriver.findView;
import static net.dalterel.pstemp.contents.ScreenDriver.openFromTitle;
import static net.dalterel.pstemp.contents.ScreenDriver.tapDialogButton;
import static net.dalterel.pstemp.contents.ScreenDriver.topDialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CheckSheetStore;
import unnamed.TextInputDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class CheckSheetActivityTest {

    /** Taps the name form, types into its input dialog and presses enter. */
    private static void enterName(CheckSheetActivity sheet, String name) {
        // The form button only opens the text-input dialog; idling lets that fragment be added
        // before the search below looks for it.
        topDialog(sheet).getDialog().findViewById(R.id.formBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every TextInputDialogFragment found gets the name, so the loop relies on just one being
        // open.
        for (Fragment f : sheet.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextInputDialogFragment) {
                ((TextInputDialogFragment) f).views.editText.setText(name);
                ((TextInputDialogFragment) f).views.enterButton.getChildAt(0).performClick();
            }
        }
        // Runs the work queued by the enter tap, so the name dialog is updated before the next
        // dialog button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() {
        // Advances the paused main looper's clock by two seconds, running every task posted or
        // delayed within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void createsASheetChecksItToTheEndAndReopensItFromTheNameList() throws Exception {
        CheckSheetActivity sheet = Robolectric.buildActivity(CheckSheetActivity.class, openFromTitle(R.id.tsuki_menu_area_1, 1)).setup().get();
        tapDialogButton(sheet, 0); // first-launch help
        enterName(sheet, "さくら");
        tapDialogButton(sheet, 1); // name OK
        tapDialogButton(sheet, 0); // me: girl
        tapDialogButton(sheet, 1); // the other: boy
        settle();
        assertTrue(CheckSheetStore.hasCheckSheet(sheet, "さくら"));

        RecyclerView items = findView(sheet.findViewById(R.id.checkListArea), RecyclerView.class);
        int count = items.getAdapter().getItemCount();
        // Position 0 is skipped, and the assertion below expects count - 1 checked ids: with 11
        // adapter items, positions 1 to 10 are tapped and 10 ids must be stored.
        for (int i = 1; i < count; i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so each row is scrolled to and settled before its holder is read.
            items.scrollToPosition(i);
            settle();
            items.findViewHolderForAdapterPosition(i).itemView.performClick();
            settle();
        }
        TextView percent = (TextView) sheet.findViewById(R.id.percentText);
        assertEquals("Congratulations!!", percent.getText().toString());
        assertEquals(count - 1, CheckSheetStore.loadCheckedIds(sheet, "さくら").size());

        sheet.findViewById(R.id.labeledButtonHeaderNameSheet).performClick();
        // The recorded start intent is taken here and NameSheetActivity is built from it.
        Intent toList = shadowOf(sheet).getNextStartedActivity();
        NameSheetActivity names = Robolectric.buildActivity(NameSheetActivity.class, toList).setup().get();
        RecyclerView rows = findView(names.findViewById(R.id.nameListArea), RecyclerView.class);
        settle();
        // Only the sheet made in this test exists, so the list must hold exactly one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100％", ((TextView) row.findViewById(R.id.percentView)).getText().toString());
        row.performClick();

        Intent reopen = shadowOf(names).getNextStartedActivity();
        // The row's tap passes the sheet's name under the "name" extra, and the reopened screen is
        // built from that intent alone.
        assertEquals("さくら", reopen.getStringExtra("name"));
        CheckSheetActivity again = Robolectric.buildActivity(CheckSheetActivity.class, reopen).setup().get();
        settle();
        assertEquals("Congratulations!!", ((TextView) again.findViewById(R.id.percentText)).getText().toString());
    }
}
