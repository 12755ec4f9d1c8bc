/*
 * Plays the main quiz without a name. With the name setting at 0, play on the title opens
 * PlayActivity2 directly. Back opens a quit dialog whose button 0 keeps play running. Twenty
 * questions are answered with fixed buttons, closing the hint dialogs after the first two answers
 * and the middle tally after the tenth. The end dialogs are closed, then the test checks the
 * result intent, the detail shown and the percent stored.
 */
package net.dalterel.pstemp.activities.main;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.openTitle;
import static net.dalterel.pstemp.contents.activities.PlayFlow.started;
import static net.dalterel.pstemp.contents.activities.PlayFlow.tapPlay;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.CustomResultActivity;
import net.dalterel.pstemp.contents.SettingActivity;
import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The path without a name: from the title's play card, PlayActivity2 with fixed answers through
 * the hints, the middle tally and video, the end tally and video, to the stored result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuizPlay2PathTest {

    @Test
    public void fixedAnswersGiveFortyFivePercentAndTheFourthDetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The name setting off: play starts PlayActivity2 without asking.
        app.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).edit()
                .putInt(SettingActivity.PREF_KEY_REPLACE_NAME, 0).commit();
        TitleActivity title = openTitle();
        tapPlay(title);
        PlayActivity2 play = started(title, PlayActivity2.class);

        // Back asks before quitting; cancel keeps playing.
        idleFor(10000);
        // The back key is sent straight to onKeyDown as a down event.
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(play, "終了確認 [PR]", 0);
        assertFalse(play.isFinishing());

        for (int q = 0; q < 20; q++) {
            idleFor(10000);
            // Button 0 for questions 0–3 (four), 1 for 4–13 (ten), 2 for 14–19 (six); this mix
            // gives the 45 percent asserted below.
            play.answerButtons.answerViews.get(q < 4 ? 0 : (q < 14 ? 1 : 2)).performClick();
            // The hint dialogs follow answers 0 and 1, the middle tally answer 9.
            if (q == 0) {
                click(play, "初回ヒント（1/3）", 0);
            } else if (q == 1) {
                click(play, "初回ヒント（2/3）", 0);
                click(play, "初回ヒント（3/3）", 0);
            } else if (q == 9) {
                click(play, "中間集計", 0);
                click(play, "集計完了", 0);
            }
        }
        click(play, "回答終了", 0);
        click(play, "最終集計", 0);
        click(play, "集計完了", 0);

        CustomResultActivity result = started(play, CustomResultActivity.class);
        // 45 lies in the 49–25 band of getDetailIndex, so the detail at index 3 is expected.
        assertEquals(45, result.getIntent().getIntExtra("percent", -1));
        String detail = play.quizSet.detailTexts.get(3);
        assertEquals(detail, result.getIntent().getStringExtra("detail"));
        result.onWindowFocusChanged(true);
        idleFor(10000);
        assertEquals(detail, ((TextView) result.findViewById(R.id.tvDetail)).getText().toString());
        // The default 0 tells a missing value apart from 45.
        SharedPreferences stored = app.getSharedPreferences("ResultData", Context.MODE_PRIVATE);
        assertEquals(45, stored.getInt("percent", 0));
    }
}
