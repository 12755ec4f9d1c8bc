/*
 * Runs the mini quiz. openList reaches the list from the first card of the title's third menu area
 * and closes its intro dialog. start taps a row and confirms its start dialog. play answers each
 * question with one button index and returns the intent for the result screen. The first test goes
 * from the list to the result. The second starts the play screen directly with content fetched
 * from the test web API and checks the detail each calculation type picks. The helpers poll with
 * sleeps and main-looper idling because content arrives from the server after a delay.
 */
package net.dalterel.pstemp.activities.main;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.ScreenDriver;
import net.dalterel.pstemp.contents.TitleActivity;
import net.dalterel.pstemp.contents.activities.CustomMiniShindanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import unnamed.BaseDialogFragment;
import unnamed.ViewIds5;
import unnamed.WebApiTestServer;

@RunWith(RobolectricTestRunner.class)
public class MiniShindanFlowTest {

    /** Opens the mini quiz list from the title's common menu card, as a user taps it. */
    static MiniShindanActivity openList() throws Exception {
        // The web API is set up before the title is built so the title's requests get answers.
        WebApiTestServer.base();
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView cards = PuzzleActivityTest.findRecycler((ViewGroup) title.findViewById(R.id.tsuki_menu_area_3));
        // Measured and laid out by hand, because a RecyclerView creates its child views only
        // during layout, and getChildAt(0) needs one.
        cards.measure(1000, 400);
        cards.layout(0, 0, 1000, 400);
        cards.getChildAt(0).findViewById(ViewIds5.buttonArea).performClick();
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(MiniShindanActivity.class.getName(), started.getComponent().getClassName());
        final MiniShindanActivity list = Robolectric.buildActivity(MiniShindanActivity.class, started).setup().get();
        // Waits until the dialog tagged intoroDialog has been added, then closes it with button 0.
        PuzzleActivityTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                BaseDialogFragment intro = list.getDialogCollection().dialogs.get("intoroDialog");
                return intro != null && intro.isAdded();
            }
        });
        list.getDialogCollection().dialogs.get("intoroDialog").layout.buttons.get(0).performClick();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** Taps row n, waits for its content and presses start; answers the start intent. */
    static Intent start(final MiniShindanActivity list, int n) throws Exception {
        ScreenDriver.tapRow(list.listView, n);
        Intent started = null;
        // Up to 200 polls 25 ms apart. Any top dialog other than the intro is taken as the row's
        // start dialog, and its button 1 starts play. If none appears, started stays null and
        // getComponent below throws NullPointerException.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            BaseDialogFragment top = net.dalterel.pstemp.contents.activities.PlayFlow.topDialog(list);
            if (top != null && !"intoroDialog".equals(top.getTag())) {
                top.layout.buttons.get(1).performClick();
                ShadowLooper.idleMainLooper();
                started = shadowOf(list).getNextStartedActivity();
            }
        }
        assertEquals(V2MiniShindanPlayActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Plays the quiz taking answer button {@code answer} each time; answers the result intent. */
    static Intent play(Intent started, int answer) throws Exception {
        V2MiniShindanPlayActivity play = Robolectric.buildActivity(V2MiniShindanPlayActivity.class, started).setup().get();
        // The count comes from the parser, so content of any length is played to its end.
        int questions = play.getParser().questions.size();
        for (int q = 0; q < questions; q++) {
            idleFor(10000);
            play.getQuestionary().currentCursor.views.btnLayouts.get(answer).performClick();
        }
        // This path has a single closing dialog before the result.
        click(play, "回答終了", 0);
        idleFor(10000);
        Intent toResult = shadowOf(play).getNextStartedActivity();
        assertEquals(CustomMiniShindanResultActivity.class.getName(), toResult.getComponent().getClassName());
        return toResult;
    }

    @Test
    public void aMiniQuizFromTheListPlaysToItsResult() throws Exception {
        MiniShindanActivity list = openList();
        // Two rows are listed.
        assertEquals(2, list.listView.getChildCount());
        // The second row, answered with the first button throughout.
        Intent toResult = play(start(list, 1), 0);

        CustomMiniShindanResultActivity result = Robolectric.buildActivity(CustomMiniShindanResultActivity.class, toResult).setup().get();
        result.onWindowFocusChanged(true);
        idleFor(10000);
        TextView title = (TextView) result.getResultView().findViewById(R.id.tvResultTitle);
        TextView detail = (TextView) result.getResultView().findViewById(R.id.tvResultDetail);
        assertEquals("二人の相性", title.getText().toString());
        assertEquals(toResult.getStringExtra("detail"), detail.getText().toString());
        assertEquals(true, detail.getText().toString().endsWith("％"));
    }

    /** Plays the stand-in's content 1 with the given calculation type; answers the detail shown. */
    static String detail(String contents, int calcType, int answer) throws Exception {
        // title and ResultTitle get fixed short strings; the detail checked depends on CalcType
        // and Contents.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), V2MiniShindanPlayActivity.class)
                .putExtra("title", "t").putExtra("ResultTitle", "r").putExtra("CalcType", calcType).putExtra("Contents", contents);
        return play(start, answer).getStringExtra("detail");
    }

    @Test
    public void eachCalculationTypeChoosesItsDetail() throws Exception {
        // Keeps the response from its fifth character on as the content passed to the play screen.
        String contents = WebApiTestServer.request("GET", "/app-mini-shindan/contents/1", null).substring(4);
        // 0: the percent itself; 1: the detail of the percent's bucket; 2: the detail of the quadrant.
        assertEquals("100％", detail(contents, 0, 0));
        assertEquals("両想いの可能性はとても高いです。", detail(contents, 1, 0));
        // Answering with button 2 instead of 0 picks a different bucket's detail.
        assertEquals("これからの頑張り次第です。", detail(contents, 1, 2));
        // Each ":10," in the content becomes ":-10,", which changes the quadrant type 2 lands in
        // and so the detail it picks.
        assertEquals("まだ友達の段階です。", detail(contents.replace("\":10,", "\":-10,"), 2, 0));
    }
}
