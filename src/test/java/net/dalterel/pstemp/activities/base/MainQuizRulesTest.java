/*
 * Checks main-quiz rules through the real screens under Robolectric. getDetailIndex is tested at
 * the edges of its bands. A ShortQuizActivity subclass cuts the quiz JSON to a chosen number of
 * questions and records where the break falls. The title's name entry is checked for trimming and
 * length. A result stored in prefs is reopened through the history button, then saved as an image
 * once the storage permission is granted.
 */
package net.dalterel.pstemp.activities.base;

import static net.dalterel.pstemp.contents.activities.PlayFlow.click;
import static net.dalterel.pstemp.contents.activities.PlayFlow.enterName;
import static net.dalterel.pstemp.contents.activities.PlayFlow.idleFor;
import static net.dalterel.pstemp.contents.activities.PlayFlow.openTitle;
import static net.dalterel.pstemp.contents.activities.PlayFlow.started;
import static net.dalterel.pstemp.contents.activities.PlayFlow.tapPlay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.CustomResultActivity;
import net.dalterel.pstemp.contents.TitleActivity;
import net.dalterel.pstemp.contents.activities.CustomPlayActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import unnamed.JsonParser;
import unnamed.QuestionSet;

/**
 * The rules the main quiz rests on: the percent bands that pick the detail, the midpoint break,
 * the title's name check, the title's history button showing the stored result, and that result
 * saved as an image once the storage permission it asks for is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuizRulesTest {

    /**
     * The Robolectric application context, used for every prefs write below.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void percentBandsPickTheDetail() {
        // Each band's top and bottom edge: 90 gives 0 and 89 gives 1, so the bands are 100–90,
        // 89–75, 74–50, 49–25 and 24–0.
        int[] percents = {100, 90, 89, 75, 74, 50, 49, 25, 24, 0};
        int[] bands = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
        for (int i = 0; i < percents.length; i++) {
            // The message names the percent, so a failure shows which edge moved.
            assertEquals("percent " + percents[i], bands[i], BaseResultActivity.getDetailIndex(percents[i]));
        }
    }

    /** The main quiz cut to a number of questions, counting where it breaks and ends. */
    public static class ShortQuizActivity extends CustomPlayActivity {
        /**
         * Static because Robolectric constructs the activity itself; breakIndexFor sets it before
         * each build.
         */
        static int questionCount;
        /**
         * Stays -1 when onQuestionaryBreak never runs.
         */
        int breakIndex = -1;
        boolean ended;

        @Override
        public JsonParser onCreateJsonParser() {
            try {
                // Reads the full quiz JSON from the file named in resources, then keeps only its
                // first questionCount questions.
                JSONObject json = new JsonParser(this, getString(R.string.json_file_name)).json;
                JSONArray questions = new JSONArray();
                for (int i = 0; i < questionCount; i++) {
                    // A count above the stored number of questions makes get throw, which surfaces
                    // as the RuntimeException below.
                    questions.put(json.getJSONArray("questions").get(i));
                }
                json.put("questions", questions);
                // The first object of answers and of rates is keyed q1 to q20; the keys past
                // questionCount are removed to match the shortened list, so for 19 only q20 goes.
                for (String key : new String[]{"answers", "rates"}) {
                    JSONObject byQuestion = json.getJSONArray(key).getJSONObject(0);
                    for (int q = questionCount + 1; q <= 20; q++) {
                        byQuestion.remove("q" + q);
                    }
                }
                // Builds the parser from the modified object rather than from the file.
                return new JsonParser(json);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onQuestionaryBreak(QuestionSet questionSet) {
            // Records the index of the current question at the break, then advances so play goes
            // on.
            breakIndex = questionSet.currentItem.currentIndex;
            questionSet.advance();
        }

        @Override
        public void onQuestionaryEnd(QuestionSet questionSet) {
            // Polled by breakIndexFor's loop.
            ended = true;
        }
    }

    /**
     * Returns the break index for a quiz cut to the given number of questions, or -1 if none.
     */
    private static int breakIndexFor(int questions) {
        // a stored result: no first-play hints
        BaseResultActivity.saveResultData(app(), 50, "前回", "2026/01/01 10:00");
        ShortQuizActivity.questionCount = questions;
        ShortQuizActivity play = Robolectric.buildActivity(ShortQuizActivity.class).setup().get();
        // Each turn idles up to ten seconds so the next question can appear, then taps the first
        // answer; the loop only stops when onQuestionaryEnd sets ended.
        while (!play.ended) {
            idleFor(10000);
            play.getQuestionary().currentCursor.views.btnLayouts.get(0).performClick();
        }
        return play.breakIndex;
    }

    @Test
    public void quizzesOfTwentyOrMoreBreakOnceAtTheirMiddleQuestion() {
        // 19 questions give no break; 20 break at index 9, the tenth of twenty.
        assertEquals(-1, breakIndexFor(19));
        assertEquals(9, breakIndexFor(20));
    }

    @Test
    public void nameIsTrimmedBlankAcceptedAndCutAtTwelve() throws Exception {
        // A fresh title for each case so the first entry cannot affect the second.
        TitleActivity title = openTitle();
        tapPlay(title);
        // A mix of ASCII spaces and an ideographic space (U+3000); both kinds are trimmed, and the
        // empty name still starts play.
        enterName(title, " \u3000 ");
        assertEquals("", started(title, CustomPlayActivity.class).getIntent().getStringExtra("replaceName"));

        title = openTitle();
        tapPlay(title);
        // Thirteen characters go in and the first twelve reach the play screen.
        enterName(title, "あいうえおかきくけこさしす");
        assertEquals("あいうえおかきくけこさし", started(title, CustomPlayActivity.class).getIntent().getStringExtra("replaceName"));
    }

    /**
     * Stores a result and a name under replaceName in ResultData, opens the title, taps history,
     * confirms the dialog with button 1, and returns the result screen after giving it focus and
     * idling.
     */
    private static CustomResultActivity openStoredResult() throws Exception {
        BaseResultActivity.saveResultData(app(), 62, "保存した結果", "2026/01/02 12:00");
        app().getSharedPreferences("ResultData", Context.MODE_PRIVATE).edit().putString("replaceName", "太郎さん").apply();

        TitleActivity title = openTitle();
        title.findViewById(R.id.btnHistory).performClick();
        click(title, "診断履歴 [PR]", 1);
        CustomResultActivity result = started(title, CustomResultActivity.class);
        result.onWindowFocusChanged(true);
        idleFor(10000);
        return result;
    }

    @Test
    public void historyButtonShowsTheStoredResultAgain() throws Exception {
        CustomResultActivity result = openStoredResult();

        // Every value comes from what openStoredResult wrote: the stored detail, 62 shown as text,
        // and a label built from the stored name.
        assertEquals("保存した結果", ((TextView) result.findViewById(R.id.tvDetail)).getText().toString());
        assertEquals("62", ((TextView) result.findViewById(R.id.tvResultValue)).getText().toString());
        assertEquals("太郎さんとの恋愛相性", ((TextView) result.findViewById(R.id.tvLabel)).getText().toString());
    }

    @Test
    public void resultSavedAsImageOnceStorageIsGranted() throws Exception {
        CustomResultActivity result = openStoredResult();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Gives the next insert id 1, so the image URI the screen inserts matches the one
        // registered next and its bytes go to picture.
        shadowOf(result.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(result.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        result.findViewById(R.id.saveResultViewArea).findViewById(R.id.btnSave).performClick();
        // Without the permission, this first tap only requests WRITE_EXTERNAL_STORAGE and saves
        // nothing.
        click(result, "画像キャプチャ", 1);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(result).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the same entry now saves.
        click(result, "画像キャプチャ", 1);

        assertEquals("ギャラリーに保存しました", ShadowToast.getTextOfLatestToast());
        // The first two written bytes are checked against fixed values, which shows encoded image
        // data reached the registered stream.
        assertEquals((byte) 0xFF, picture.toByteArray()[0]);
        assertEquals((byte) 0xD8, picture.toByteArray()[1]);
    }
}
