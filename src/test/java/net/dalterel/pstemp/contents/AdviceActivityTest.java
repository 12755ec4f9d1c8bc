/*
 * Drives the advice screen opened from a title menu card. A free article opens in the article
 * screen with its title, while a locked row starts nothing until the rewarded-video dialog stores
 * the article's number in the screen's preferences. After that the row's lock icon hides, and a
 * tap passes the article's title and body as intent extras.
 */
package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.dalterel.pstemp.contents.ScreenDriver.tapDialogButton;
import static net.dalterel.pstemp.contents.ScreenDriver.tapRow;
import static net.dalterel.pstemp.contents.ScreenDriver.visibleRow;
import static net.dalterel.pstemp.contents.ScreenDriver.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    @Test
    public void opensAFreeArticleAndUnlocksALockedOneWithAVideo() throws Exception {
        // openFromTitle starts the title screen, taps card 2 of the second menu strip and returns
        // the intent it started, so the advice screen is built with the extras that card sets.
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, ScreenDriver.openFromTitle(R.id.tsuki_menu_area_2, 2)).setup().get();
        final ListView list = (ListView) advice.findViewById(R.id.lvArticle);
        // The adapter and the how-to dialog both appear only after looper work; waitFor runs the
        // main looper until both exist, or fails after 400 rounds of 25 ms, about 10 s.
        waitFor(() -> list.getAdapter() != null && ScreenDriver.topDialog(advice) != null);
        tapDialogButton(advice, 0); // how-to dialog

        // stand-in data: articles 1 and 2 are free, 3 is locked
        tapRow(list, 0);
        // getNextStartedActivity removes the intent it returns, so the null check after the locked
        // tap sees only what that tap started.
        Intent intent = shadowOf(advice).getNextStartedActivity();
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals("脈ありサインの見分け方", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());

        View lockIcon = visibleRow(list, 2).findViewById(R.id.tvLockIcon);
        assertEquals(View.VISIBLE, lockIcon.getVisibility());
        tapRow(list, 2);
        assertNull(shadowOf(advice).getNextStartedActivity());
        tapDialogButton(advice, 1); // watch the video; the ad stand-in rewards and closes
        // The wait reads the same preferences file and key the screen writes, so it ends once
        // article number 3 is in the rewarded list.
        waitFor(() -> new PrefsStore(advice, AdviceActivity.PREF_NAME).getIntList(AdviceActivity.PREF_KEY_REWARDED_LIST).contains(3));
        // The icon becomes INVISIBLE rather than GONE, so the row keeps its layout once unlocked.
        assertEquals(View.INVISIBLE, visibleRow(list, 2).findViewById(R.id.tvLockIcon).getVisibility());

        tapRow(list, 2);
        intent = shadowOf(advice).getNextStartedActivity();
        assertEquals("告白のタイミング", intent.getStringExtra(AdviceActivity.INTENT_STRING_KEY_TITLE));
        assertTrue(intent.getStringExtra(AdviceActivity.INTENT_STRING_KEY_ARTICLE).startsWith("何度か二人で会い"));
    }
}
