package net.dalterel.pstemp.activities.main;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.CustomResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The path without a name: PlayActivity2 with fixed answers, through the hints, the middle tally
 * and video, the end tally and video, to the stored result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuizPlay2PathTest {

    @Test
    public void fixedAnswersGiveFortyFivePercentAndTheFourthDetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, PlayActivity2.class).putExtra("replaceName", "").putExtra("PlayMode", "mainMode");
        PlayActivity2 play = Robolectric.buildActivity(PlayActivity2.class, start).setup().get();

        // 18 points of 40: 4 best answers, 10 middle ones, 6 worst.
        // Back asks before quitting; cancel keeps playing.
        idleFor(10000);
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(play, "終了確認 [PR]", 0);
        assertFalse(play.isFinishing());

        for (int q = 0; q < 20; q++) {
            idleFor(10000);
            play.answerButtons.answerViews.get(q < 4 ? 0 : (q < 14 ? 1 : 2)).performClick();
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

        Intent toResult = shadowOf(play).getNextStartedActivity();
        assertEquals(CustomResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(45, toResult.getIntExtra("percent", -1));
        String detail = play.quizSet.detailTexts.get(3);
        assertEquals(detail, toResult.getStringExtra("detail"));

        CustomResultActivity result = Robolectric.buildActivity(CustomResultActivity.class, toResult).setup().get();
        result.onWindowFocusChanged(true);
        idleFor(10000);
        assertEquals(detail, ((TextView) result.findViewById(R.id.tvDetail)).getText().toString());
        SharedPreferences stored = app.getSharedPreferences("ResultData", Context.MODE_PRIVATE);
        assertEquals(45, stored.getInt("percent", 0));
    }
}
