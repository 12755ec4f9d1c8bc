/*
 * Checks the daily fortune. The first visit through the title's fortune card shows the
 * not-yet-drawn prompt and a fortune from the fortune_text array; three later visits show the
 * already-drawn prompt with the same text and the same image. visit() goes through the title's
 * confirm dialog each time.
 */
package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.dalterel.pstemp.contents.ScreenDriver.startTitle;
import static net.dalterel.pstemp.contents.ScreenDriver.tapMenuCard;

import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.BaseDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class FortuneActivityTest {

    /** Taps the title's fortune card and the dialog's right button; checks the dialog's wording. */
    private static FortuneActivity visit(int expectedMessage) throws Exception {
        TitleActivity title = startTitle();
        // Card 0 of the second menu strip opens the fortune confirm dialog instead of starting a
        // screen at once.
        tapMenuCard(title, R.id.tsuki_menu_area_2, 0);
        // the title may show its own start dialogs too: take the fortune dialog by its tag
        BaseDialogFragment dialog = (BaseDialogFragment) title.getSupportFragmentManager().findFragmentByTag("showDoubleCustomMotifDialog");
        // The dialog's messageText argument tells whether today's fortune is already drawn, so
        // comparing it with the expected string checks the stored draw.
        assertEquals(title.getString(expectedMessage), dialog.getArguments().getString("messageText"));
        dialog.layout.buttons.get(1).performClick();
        // The right button starts the fortune screen; the intent it started is built into a new
        // activity.
        return Robolectric.buildActivity(FortuneActivity.class, shadowOf(title).getNextStartedActivity()).setup().get();
    }

    @Test
    public void drawsOnceADayAndShowsTheSameFortuneAgain() throws Exception {
        FortuneActivity first = visit(R.string._fortune_start_text_yet);
        String text = ((TextView) first.findViewById(R.id.tvFortune)).getText().toString();
        // Robolectric's drawable shadow reports the resource a drawable came from, so images are
        // compared by resource id rather than by pixels.
        int image = shadowOf(((ImageView) first.findViewById(R.id.ivFortune)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(first.getResources().getStringArray(R.array.fortune_text)).contains(text));

        // Each pass launches a new title and a new fortune screen over the same preferences, so
        // the repeat comes from stored state.
        for (int i = 0; i < 3; i++) {
            FortuneActivity again = visit(R.string._fortune_start_text_already);
            assertEquals(text, ((TextView) again.findViewById(R.id.tvFortune)).getText().toString());
            assertEquals(image, shadowOf(((ImageView) again.findViewById(R.id.ivFortune)).getDrawable()).getCreatedFromResId());
        }
    }
}
