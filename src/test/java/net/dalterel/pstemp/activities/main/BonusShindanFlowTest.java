/*
 * Walks a bonus quiz from the title. A locked bonus opens the video dialog; each watched video
 * adds a point until the fourth unlocks the bonus; the notice dialogs are closed; then bonus 0 is
 * started, its four questions are answered with the first button, its closing dialogs are
 * confirmed, and its result screen is checked. Dialogs are reached through the activity's dialog
 * collection, by tag or as the top dialog. Each tap is followed by idling the main looper so the
 * posted dialog work runs before the next lookup.
 */
package net.dalterel.pstemp.activities.main;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static net.dalterel.pstemp.contents.activities.PlayFlow.topDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.TitleActivity;
import net.dalterel.pstemp.contents.activities.CustomBonusShindanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BonusEntry;

@RunWith(RobolectricTestRunner.class)
public class BonusShindanFlowTest {

    /**
     * Idles once so work posted during setup finishes before views or dialogs are read.
     */
    static TitleActivity title() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return title;
    }

    @Test
    public void bonusesUnlockedByTheVideoPointsPlayToTheirResult() throws Exception {
        TitleActivity title = title();
        // A locked bonus offers the video instead of starting; cancelling starts nothing.
        title.findViewById(R.id.btnBonus0).performClick();
        ShadowLooper.idleMainLooper();
        // Button 0 cancels the video offer.
        title.getDialogCollection().dialogs.get("bonusVideoDialog").layout.buttons.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(title).getNextStartedActivity());
        // Each watched video counts a point; the fourth (the first threshold) unlocks all four.
        for (int i = 0; i < 4; i++) {
            // Entry 3 is still locked at the start of every pass, so three videos never unlock it.
            assertEquals(false, new BonusEntry(title, 3).released);
            title.findViewById(R.id.btnBonus0).performClick();
            ShadowLooper.idleMainLooper();
            // Button 1 watches the video; idleFor gives it time to finish and count its point.
            title.getDialogCollection().dialogs.get("bonusVideoDialog").layout.buttons.get(1).performClick();
            idleFor(1000);
        }
        assertEquals(true, new BonusEntry(title, 3).released);
        // Unlocking shows notices but starts no screen.
        assertEquals(null, shadowOf(title).getNextStartedActivity());
        // The point notices close, then the bonus starts from its start dialog.
        while (topDialog(title) != null) {
            topDialog(title).layout.buttons.get(0).performClick();
            ShadowLooper.idleMainLooper();
        }

        title.findViewById(R.id.btnBonus0).performClick();
        ShadowLooper.idleMainLooper();
        // Button 1 of the start dialog starts play.
        topDialog(title).layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(V2BonusShindanPlayActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default fails this if the extra is absent.
        assertEquals(0, started.getIntExtra("bonusNo", -1));

        V2BonusShindanPlayActivity play = Robolectric.buildActivity(V2BonusShindanPlayActivity.class, started).setup().get();
        for (int q = 0; q < 4; q++) {
            idleFor(10000);
            play.getQuestionary().currentCursor.views.btnLayouts.get(0).performClick();
        }
        click(play, "回答終了", 0);
        click(play, "簡易結果", 0);
        // Unlike the dialogs around it, this one is confirmed with button 1.
        click(play, "詳しい結果", 1);
        click(play, "診断完了", 0);
        idleFor(10000);
        Intent toResult = shadowOf(play).getNextStartedActivity();
        assertEquals(CustomBonusShindanResultActivity.class.getName(), toResult.getComponent().getClassName());
        // The first answer on all four questions gives 100 percent, which the result screen then
        // shows as text.
        assertEquals(100, toResult.getIntExtra("percent", -1));

        CustomBonusShindanResultActivity result = Robolectric.buildActivity(CustomBonusShindanResultActivity.class, toResult).setup().get();
        result.onWindowFocusChanged(true);
        idleFor(10000);
        assertEquals("100", ((TextView) result.findViewById(R.id.result_value_text)).getText().toString());
        // The value comes with the bonus's unit and its motif image.
        assertEquals("%", ((TextView) result.findViewById(R.id.result_value_unit_last)).getText().toString());
        // A non-null drawable only shows that some image was set.
        assertNotNull(((ImageView) result.findViewById(R.id.result_motif_img)).getDrawable());
    }
}
