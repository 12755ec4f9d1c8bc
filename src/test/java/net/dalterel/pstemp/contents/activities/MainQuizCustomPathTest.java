/*
 * Plays the main quiz along the name path and checks what reaches the result screen and its stored
 * data. Through PlayFlow the title's play card and name dialog are driven, the started
 * CustomPlayActivity is built from the recorded intent, and twenty questions are answered with the
 * first choice for questions 0 to 9 and the second for 10 to 19. Dialogs are dismissed in the
 * order the screen raises them, each found by its text through waitForDialog, which fails after
 * its wait if the text never shows. The fixed answers must end at 75 percent with details entry 1
 * as the detail.
 */
package net.dalterel.pstemp.contents.activities;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.enterName;
import static net.dalterel.pstemp.contents.activities.PlayFlow.hasText;
import static net.dalterel.pstemp.contents.activities.PlayFlow.openTitle;
import static net.dalterel.pstemp.contents.activities.PlayFlow.started;
import static net.dalterel.pstemp.contents.activities.PlayFlow.tapPlay;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static net.dalterel.pstemp.contents.activities.PlayFlow.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.CustomResultActivity;
import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QuestionView;

/**
 * The name path: from the title's play card and name dialog, the main quiz played on
 * CustomPlayActivity with fixed answers through the hints, the midpoint tally and video, the end
 * tally and video, to the stored result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuizCustomPathTest {

    @Test
    public void fixedAnswersGiveSeventyFivePercentAndTheSecondDetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The name setting is on by default: play asks for the name, trimmed.
        TitleActivity title = openTitle();
        tapPlay(title);
        enterName(title, " 花子 ");
        CustomPlayActivity play = started(title, CustomPlayActivity.class);
        assertEquals("花子", play.getIntent().getStringExtra("replaceName"));

        // Back asks before quitting; cancel keeps playing.
        idleFor(10000);
        // onKeyDown is called directly with a back key-down event, which must raise the quit
        // confirmation that is then answered with button 0.
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(play, "終了確認 [PR]", 0);
        assertFalse(play.isFinishing());

        for (int q = 0; q < 20; q++) {
            idleFor(10000);
            QuestionView view = play.getQuestionary().currentCursor;
            // btnLayouts index 0 for q 0 to 9 and index 1 for q 10 to 19; this split is what must
            // yield the 75 asserted below.
            view.views.btnLayouts.get(q < 10 ? 0 : 1).performClick();
            // One hint dialog follows the first answer and two follow the second; the midpoint
            // dialogs follow the tenth answer, where q == 9.
            if (q == 0) {
                click(play, "初回ヒント（1/3）", 0);
            } else if (q == 1) {
                click(play, "初回ヒント（2/3）", 0);
                click(play, "初回ヒント（3/3）", 0);
            } else if (q == 9) {
                click(play, "折り返し地点", 0);
                // The interim result names the person too.
                assertTrue(hasText(waitForDialog(play, "途中結果").getDialog().getWindow().getDecorView(), "花子さんとの恋愛相性"));
                click(play, "途中結果", 0);
                // Button 1 of the continue dialog goes on to the second half; the midpoint dialog
                // that follows must also be dismissed before the next question.
                click(play, "診断の継続", 1);
                click(play, "中間地点", 0);
            }
        }
        click(play, "回答終了", 0);
        click(play, "簡易結果", 0);
        click(play, "詳しい結果", 1);
        click(play, "診断完了", 0);

        CustomResultActivity result = started(play, CustomResultActivity.class);
        assertEquals(75, result.getIntent().getIntExtra("percent", -1));
        // The expected detail is read from the play screen's parser at index 1, so the test
        // follows whatever text that entry holds.
        String detail = play.getParser().details.get(1);
        assertEquals(detail, result.getIntent().getStringExtra("detail"));
        // The focus callback is invoked directly, then the looper is advanced, before the result
        // views are read.
        result.onWindowFocusChanged(true);
        idleFor(10000);
        assertEquals(detail, ((TextView) result.findViewById(R.id.tvDetail)).getText().toString());
        assertEquals("75", ((TextView) result.findViewById(R.id.tvResultValue)).getText().toString());
        SharedPreferences stored = app.getSharedPreferences("ResultData", Context.MODE_PRIVATE);
        assertEquals(75, stored.getInt("percent", 0));
        assertEquals(detail, stored.getString("detail", ""));
        // The stored replaceName carries the さん suffix, while the intent extra checked earlier
        // held only the trimmed name.
        assertEquals("花子さん", stored.getString("replaceName", ""));
    }
}
