/*
 * Seeds the launch counter with two earlier consecutive launch days, so today counts as day 3,
 * then opens the login-bonus card from the title's footer. The first receive leads to a dialog
 * whose ema button stores one sheet under MyNewEmaCount. Reopening the card shows the receive
 * button unclickable, and a tap on it leaves the count at 1.
 */
package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static net.dalterel.pstemp.contents.ScreenDriver.topDialog;
import static net.dalterel.pstemp.contents.ScreenDriver.waitFor;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginBonusTest {

    /** Taps the footer's login-bonus button and returns the card's receive button. */
    private static View openCard(TitleActivity host) {
        // The dialog on top before the tap is kept, so the wait ends only when a different dialog
        // is on top, not on an earlier start dialog.
        final BaseDialogFragment before = topDialog(host);
        host.findViewById(R.id.btnLoginBonusDialog).performClick();
        waitFor(() -> topDialog(host) != null && topDialog(host) != before);
        return topDialog(host).layout.contentArea.findViewById(R.id.btnReceive1);
    }

    private static int emaSheets(AppCompatActivity activity) {
        // Mode 0 is MODE_PRIVATE; a missing key reads as 0 sheets.
        return activity.getSharedPreferences("Ema", 0).getInt("MyNewEmaCount", 0);
    }

    @Test
    public void dayThreeGivesOneSheetAndOnlyOnceThatDay() throws Exception {
        // launched yesterday and the day before: today (server time) is day 3
        long now = System.currentTimeMillis();
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
        long day = 24L * 60 * 60 * 1000;
        // launchDayList holds epoch milliseconds for two days ago and one day ago; with
        // lastLaunchTime a day back and a run of 2, this launch makes the run 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("Net.Dalterel.LaunchCounter", 0).edit()
                .putString("launchDayList", "[" + (now - 2 * day) + "," + (now - day) + "]")
                .putLong("lastLaunchTime", now - day)
                .putInt("launchDayCountInContinuous", 2)
                .commit();
        TitleActivity host = ScreenDriver.startTitle();

        View receive = openCard(host);
        assertTrue(receive.isClickable());
        receive.performClick();
        // Receiving opens a follow-up dialog, and the wait is for the one holding btnReceiveEma.
        waitFor(() -> topDialog(host) != null && topDialog(host).layout.contentArea.findViewById(R.id.btnReceiveEma) != null);
        topDialog(host).layout.contentArea.findViewById(R.id.btnReceiveEma).performClick();
        assertEquals(1, emaSheets(host));

        View again = openCard(host);
        assertFalse(again.isClickable());
        // performClick runs a set click listener even on a view marked not clickable, so the count
        // staying at 1 shows the second grant is refused by the app itself.
        again.performClick();
        assertEquals(1, emaSheets(host));
    }
}
