package net.dalterel.pstemp.activities.main;

import static net.dalterel.pstemp.contents.ScreenDriver.waitFor;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;
import net.dalterel.pstemp.contents.ScreenDriver;
import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdHelper;

/**
 * The older mini quizzes of the mt/ API: the list of the stand-in's quizzes, a quiz's dialog and
 * play, and its result.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniDalterelFlowTest {

    @Test
    public void listedQuizPlaysToItsResult() throws Exception {
        // No screen in the tree starts the list; it gets the config the title shares, as the
        // title's other screens do.
        TitleActivity title = ScreenDriver.startTitle();
        Intent open = new Intent(title, MiniDalterelActivity.class).putExtra("config", AdHelper.config);
        MiniDalterelActivity list = Robolectric.buildActivity(MiniDalterelActivity.class, open).setup().get();
        // The list is filled after its data arrives; waits until the adapter is set.
        waitFor(() -> list.cardListView.getAdapter() != null);
        // a quiz nobody has rated yet is listed with no stars
        View unrated = list.cardListView.getAdapter().getView(1, null, list.cardListView);
        assertEquals(0f, ((RatingBar) unrated.findViewById(R.id.star_rating)).getRating(), 0f);
        ScreenDriver.tapRow(list.cardListView, 0);
        // Waits until the button shows the start label before pressing it.
        waitFor(() -> "診断スタート".contentEquals(list.dialogButton.getText()));
        list.dialogButton.performClick();

        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Three questions, always the first button; that gives the 100 the result waits for.
        for (int q = 0; q < 3; q++) {
            idleFor(10000);
            play.buttonAnimator.buttons.get(0).performClick();
        }

        MiniDalterelResultActivity result = Robolectric.buildActivity(MiniDalterelResultActivity.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        // A wait rather than a plain check, since the value is set after the activity opens.
        waitFor(() -> "100".contentEquals(result.valueText2.getText()));
        assertEquals("あなたの両想い度は", result.headText.getText().toString());
    }
}
