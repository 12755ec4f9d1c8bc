/*
 * Drives the ema and vote boards end to end against WebApiTestServer. Each test seeds posts
 * through the server's HTTP interface and the boards' SharedPreferences, opens a board, clicks
 * through its dialogs, then checks both the list rows and the server's own list replies. The
 * helpers share the activity field set by start(), which dialog(), press() and type() read, so
 * start() or fromTitle() must come before any dialog helper. Dialogs are found by fragment tag,
 * and every helper runs the main looper so posted work and fragment transactions finish between
 * steps.
 */
package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseDialogFragment;
import unnamed.TextInputDialogFragment;
import unnamed.WebApiTestServer;

/** The ema and vote boards against the web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmaVoteBoardTest {

    /**
     * Fragment tags the app gives each dialog kind; dialog() and press() find dialogs only by
     * these, so a tag renamed in the app breaks every lookup that uses it.
     */
    private static final String MOTIF = "showDoubleMotifDialog";
    private static final String FORM = "showDoubleButtonCustomLayoutDialog";
    private static final String SINGLE = "showSingleButtonCustomLayoutDialog";
    private static final String LAUNCHER = "showSingleCustomMotifDialog";

    /**
     * The board last started by start(); dialog() and type() search its fragment manager, so
     * starting a second board moves every later lookup to it.
     */
    private FragmentActivity activity;
    /**
     * Suffix added to each posted text so this run's rows can be told apart from rows already on
     * the server; % binds before +, so the number is nanoTime modulo 100000, giving for example
     * -4213.
     */
    private final String tag = "-" + System.nanoTime() % 100000;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the boards' requests go to WebApiTestServer from their first
        // load.
        WebApiTestServer.base();
    }

    @Test
    public void emaPostedIsListedAsMineOthersGetGoodMineIsDeleted() throws Exception {
        // post returns the reply after its first four characters; here that is the other user's
        // new ema id, which the server-list check below matches as "id":<other>.
        String other = post("/app-ema/insert", "name=太郎&message=応援してね" + tag + "&firstEmaId=0");
        // commit() writes synchronously, so the name is stored before the board is built.
        prefs("Ema").edit().putString("MyName", "花子").commit();
        // Card index 3 of the title's first menu strip is the ema board; fromTitle asserts the
        // started class.
        EmaActivity ema = fromTitle(3, EmaActivity.class);
        press(LAUNCHER, 0);

        // a sheet from the rewarded video, then name (saved one), message, confirm
        ema.findViewById(R.id.btnNew).performClick();
        press(MOTIF, 1);
        press(MOTIF, 1);
        press(FORM, 1);
        // formButtons collects the form's formBtn views in tree order; in this form the first is
        // the message field.
        type(formButtons(FORM).get(0), "両想いになれますように" + tag);
        press(FORM, 1);
        press(FORM, 1);
        final ListView lv = ema.findViewById(R.id.lv);
        // Posting and reloading finish on background threads, so the test polls until a row
        // carries this run's message.
        waitFor(() -> emaRow(lv, "両想いになれますように" + tag) != null);
        // isMyEma is checked on the list item itself, not on its row view.
        assertTrue(emaRow(lv, "両想いになれますように" + tag).isMyEma());
        // The sheet from the rewarded video was spent by the post, leaving 0; -1 as the default
        // would show the key was never written.
        assertEquals(0, prefs("Ema").getInt("MyNewEmaCount", -1));

        // good on another's post, once
        View row = lv.getAdapter().getView(indexOf(lv, emaRow(lv, "応援してね" + tag)), null, lv);
        row.findViewById(R.id.btnEmaGood).performClick();
        // Reads the list straight from the server: the other user's post must show good_count 1,
        // matched on the exact field order the server writes, so the good reached the server and
        // not only the screen.
        waitFor(() -> WebApiTestServer.request("POST", "/app-ema/list/0", "").contains("\"id\":" + other + ",\"name\":\"太郎\",\"message\":\"応援してね" + tag + "\",\"good_count\":1"));
        // The row is built again so the clickable check sees the item's state after the good, not
        // the view made before it.
        row = lv.getAdapter().getView(indexOf(lv, emaRow(lv, "応援してね" + tag)), null, lv);
        assertFalse(row.findViewById(R.id.btnEmaGood).isClickable());

        // the mine list, and delete there
        ema.findViewById(R.id.labeledButtonHeaderChangeList).performClick();
        // The other user's post vanishing shows the mine list has loaded.
        waitFor(() -> emaRow(lv, "応援してね" + tag) == null);
        EmaActivity.Ema mine = emaRow(lv, "両想いになれますように" + tag);
        lv.getAdapter().getView(indexOf(lv, mine), null, lv).findViewById(R.id.btnEmaTrash).performClick();
        press(FORM, 1);
        // With the only own post gone the board goes back to the full list, so the other post
        // returns and the switch button is hidden.
        waitFor(() -> emaRow(lv, "応援してね" + tag) != null);
        assertNull(emaRow(lv, "両想いになれますように" + tag));
        assertEquals(View.GONE, ema.findViewById(R.id.labeledButtonHeaderChangeList).getVisibility());
    }

    @Test
    public void surveyPostedVotedOnAndDeleted() throws Exception {
        // answers is a JSON object with keys ans0, ans1 and so on; the vote test below finds the
        // answer slots by these same key names.
        post("/app-vote/insert", "name=太郎&question=好きな季節は？" + tag
                + "&firstVoteId=0&category=love&voteType=0&answers={\"ans0\":\"春\",\"ans1\":\"夏\"}");
        prefs("Vote").edit().putString("MyName", "花子").commit();
        // Card index 2 of the first menu strip is the vote board.
        VoteActivity vote = fromTitle(2, VoteActivity.class);
        // the launcher's OK opens the information page
        press(LAUNCHER, 0);
        assertNotNull(dialog("showSingleWebViewDialog"));
        press("showSingleWebViewDialog", 0);
        // help: one chapter a help_list entry
        vote.findViewById(R.id.navHelp).performClick();
        // dialog(SINGLE).layout.contentArea is the view inflated into the single-button dialog;
        // helpContents holds one child per chapter.
        assertEquals(3, ((ViewGroup) dialog(SINGLE).layout.contentArea.findViewById(R.id.helpContents)).getChildCount());
        press(SINGLE, 0);

        // a normal sheet from the rewarded video, then select, name, question and answers, confirm
        vote.findViewById(R.id.navGetNew).performClick();
        press(MOTIF, 1);
        press(MOTIF, 1);
        // The sheet-type choice is a button inside the dialog's content, not one of its own
        // buttons, so press() can't be used and idle() runs the looper for the next dialog.
        dialog(SINGLE).layout.contentArea.findViewById(R.id.btnCreateNormalVote).performClick();
        idle();
        press(FORM, 1);
        // In this form the fields come in tree order: question first, then the two answers.
        ArrayList<View> fields = formButtons(FORM);
        type(fields.get(0), "告白はどこで？" + tag);
        // An answer containing & checks that it reaches the server and comes back unchanged, as
        // the answers list below expects.
        type(fields.get(1), "海 & 山");
        type(fields.get(2), "公園");
        press(FORM, 1);
        press(FORM, 1);
        final ListView lv = vote.findViewById(R.id.lv);
        waitFor(() -> voteRow(lv, "告白はどこで？" + tag) != null);
        assertEquals("[海 & 山, 公園]", voteRow(lv, "告白はどこで？" + tag).getAnswers().toString());

        // vote on another's survey: its count goes up
        View row = lv.getAdapter().getView(indexOf(lv, voteRow(lv, "好きな季節は？" + tag)), null, lv);
        // getViewId resolves an id from its name; voteAns1 is the slot for the second answer.
        row.findViewById(vote.getViewId("voteAns1")).findViewById(R.id.btnAns).performClick();
        press(FORM, 1);
        row = lv.getAdapter().getView(indexOf(lv, voteRow(lv, "好きな季節は？" + tag)), null, lv);
        // The count on the row is read right after the confirm, before the server list is checked.
        assertEquals("投票数 1", ((TextView) row.findViewById(R.id.tvVoteSum)).getText().toString());
        // The server's list for the love category must show the second answer with one vote.
        waitFor(() -> WebApiTestServer.request("POST", "/app-vote/list/0/category/love", "").contains("{\"text\":\"夏\",\"vote\":1}"));

        // my own survey from the mine tab; deleting the last one goes back to the new tab
        tab(vote, 3).performClick();
        waitFor(() -> voteRow(lv, "好きな季節は？" + tag) == null);
        // a tab tap locks the tabs for half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        VoteActivity.Vote mine = voteRow(lv, "告白はどこで？" + tag);
        lv.getAdapter().getView(indexOf(lv, mine), null, lv).findViewById(R.id.btnVoteTrash).performClick();
        // Deleting a survey is confirmed with the two-button motif dialog, where the ema board
        // uses the form dialog.
        press(MOTIF, 1);
        waitFor(() -> voteRow(lv, "好きな季節は？" + tag) != null);
        assertNull(voteRow(lv, "告白はどこで？" + tag));
    }

    @Test
    public void nameFormRefusesANameOverTheServersLimit() throws Exception {
        // the stand-in allows names of 1 to 10 characters (the screen's own default is 12)
        prefs("Ema").edit().putString("MyName", "あいうえおかきくけこさ").putInt("MyNewEmaCount", 1).commit();
        // start() without an intent opens the board directly; no title screen is involved.
        EmaActivity ema = start(EmaActivity.class);
        press(LAUNCHER, 0);
        ema.findViewById(R.id.btnNew).performClick();
        press(MOTIF, 1);
        BaseDialogFragment nameForm = dialog(FORM);
        press(FORM, 1);
        // The same fragment instance is still shown, so the refusal kept the form open instead of
        // moving to the next step.
        assertTrue(dialog(FORM) == nameForm);
        assertEquals("文字数超過", ((TextView) nameForm.layout.contentArea.findViewById(R.id.tvErrorLabel)).getText().toString());
    }

    @Test
    public void aVoteIsCastOnlyOnce() throws Exception {
        // The survey is seeded with two answers, ans0 and ans1.
        post("/app-vote/insert", "name=太郎&question=朝型？" + tag + "&firstVoteId=0&category=love&voteType=0&answers={\"ans0\":\"はい\",\"ans1\":\"いいえ\"}");
        VoteActivity vote = start(VoteActivity.class);
        press(LAUNCHER, 0);
        final ListView lv = vote.findViewById(R.id.lv);
        View row = lv.getAdapter().getView(indexOf(lv, voteRow(lv, "朝型？" + tag)), null, lv);
        row.findViewById(vote.getViewId("voteAns0")).findViewById(R.id.btnAns).performClick();
        // The right button of the form dialog confirms the vote on the first answer.
        press(FORM, 1);

        // the screen opened again still knows the cast
        vote = start(VoteActivity.class);
        final ListView again = vote.findViewById(R.id.lv);
        row = again.getAdapter().getView(indexOf(again, voteRow(again, "朝型？" + tag)), null, again);
        // A vote on the first answer leaves the second one unclickable too, so the whole survey is
        // closed for this user.
        assertFalse(row.findViewById(vote.getViewId("voteAns1")).findViewById(R.id.btnAns).isClickable());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvVoted).getVisibility());
    }

    @Test
    public void aSurveyWithMoreAnswersThanARowHoldsShowsItsFirstFour() throws Exception {
        // Five answers where the row has slots for four.
        post("/app-vote/insert", "name=太郎&question=好きな色は？" + tag + "&firstVoteId=0&category=love&voteType=0"
                + "&answers={\"ans0\":\"赤\",\"ans1\":\"青\",\"ans2\":\"黄\",\"ans3\":\"緑\",\"ans4\":\"白\"}");
        VoteActivity vote = start(VoteActivity.class);
        press(LAUNCHER, 0);
        ListView lv = vote.findViewById(R.id.lv);
        View row = lv.getAdapter().getView(indexOf(lv, voteRow(lv, "好きな色は？" + tag)), null, lv);
        // voteAns3 is the fourth slot, so it holds the fourth answer; the fifth answer gets no
        // slot.
        assertEquals("緑", ((TextView) row.findViewById(vote.getViewId("voteAns3")).findViewById(R.id.tvAnswer)).getText().toString());
    }

    @Test
    public void twoNormalSheetsMakeOneRapidSheet() throws Exception {
        // Three normal sheets and no rapid ones; one exchange takes two normal sheets for one
        // rapid, leaving 1 and 1.
        prefs("Vote").edit().putInt("MyNewVoteCount", 3).putInt("MyNewRapidVoteCount", 0).commit();
        VoteActivity vote = start(VoteActivity.class);
        press(LAUNCHER, 0);
        vote.findViewById(R.id.navExchange).performClick();
        dialog(SINGLE).layout.contentArea.findViewById(R.id.btnUnitRapidVoteExchange).performClick();
        idle();
        assertEquals(1, prefs("Vote").getInt("MyNewVoteCount", -1));
        assertEquals(1, prefs("Vote").getInt("MyNewRapidVoteCount", -1));

        // one normal sheet left: no exchange
        vote.findViewById(R.id.navExchange).performClick();
        // With one normal sheet left the exchange button is present but not clickable.
        assertFalse(dialog(SINGLE).layout.contentArea.findViewById(R.id.btnUnitRapidVoteExchange).isClickable());
    }

    // ---- helpers

    /** Opens a board from its card in the title's main menu, as a user taps it. */
    private <T extends FragmentActivity> T fromTitle(int card, Class<T> type) throws Exception {
        // The title is built without the server hook this test class uses; setUp has already made
        // that call.
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        idle();
        RecyclerView cards = (RecyclerView) ((ViewGroup) title.findViewById(R.id.tsuki_menu_area_1)).getChildAt(0);
        // 4000 px of width lets the RecyclerView attach every card at once, so getChildAt(card)
        // finds a card by its index; a narrow width would attach only the cards that fit.
        cards.measure(4000, 400);
        cards.layout(0, 0, 4000, 400);
        cards.getChildAt(card).findViewById(R.id.buttonArea).performClick();
        Intent started = shadowOf(title).getNextStartedActivity();
        // Fails early if the card opened some other screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    private <T extends FragmentActivity> T start(Class<T> type) throws Exception {
        return start(type, null);
    }

    private <T extends FragmentActivity> T start(Class<T> type, Intent intent) throws Exception {
        // setup() runs the lifecycle through create, start and resume, so the board begins loading
        // its first list here.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // Set before the wait, because dialog() reads this field.
        activity = a;
        // the first list arrives when the launcher dialog opens
        waitFor(() -> dialog(LAUNCHER) != null);
        return a;
    }

    private static String post(String path, String form) throws Exception {
        // The reply's first four characters are dropped; callers use the rest, such as the new
        // post's id.
        return WebApiTestServer.request("POST", path, form).substring(4);
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 100 ms, so tasks posted with delays up to
        // then also run, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its clock) while requests go to the stand-in, until the condition holds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds: about 4 s of real sleep for background requests, while the looper
        // clock moves 20 s in total through idle().
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Asserts instead of returning, so a timeout fails with the condition still false.
        assertTrue(condition.call());
    }

    private BaseDialogFragment dialog(String dialogTag) {
        // Running the looper first lets pending fragment transactions commit before the lookup.
        idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        // A fragment being removed stays in the manager until its transaction ends; treating it as
        // absent lets press() wait for the next dialog under the same tag, as in the runs of FORM
        // presses.
        return f == null || f.isRemoving() ? null : (BaseDialogFragment) f;
    }

    private void press(String dialogTag, int button) throws Exception {
        waitFor(() -> dialog(dialogTag) != null);
        dialog(dialogTag).layout.buttons.get(button).performClick();
        idle();
    }

    /** The form fields' tap areas in the dialog, in order. */
    private ArrayList<View> formButtons(String dialogTag) {
        ArrayList<View> buttons = new ArrayList<>();
        collect(dialog(dialogTag).layout.contentArea, buttons);
        return buttons;
    }

    private static void collect(View view, ArrayList<View> buttons) {
        // Preorder walk: a formBtn is recorded before its children, so fields keep their on-screen
        // tree order.
        if (view.getId() == R.id.formBtn) buttons.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), buttons);
        }
    }

    /** Taps a form field, types the text into the input dialog and presses its enter button. */
    private void type(View formButton, String text) {
        formButton.performClick();
        idle();
        TextInputDialogFragment input = null;
        // The input dialog is found by type rather than tag; if several are live, the last one in
        // the manager's list is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextInputDialogFragment && !f.isRemoving()) input = (TextInputDialogFragment) f;
        }
        input.views.editText.setText(text);
        // The click goes to enterButton's first child, not to enterButton itself.
        input.views.enterButton.getChildAt(0).performClick();
        idle();
    }

    private static View tab(VoteActivity vote, int index) {
        return ((ViewGroup) ((ViewGroup) vote.findViewById(R.id.headerTab)).getChildAt(0)).getChildAt(index);
    }

    private static int indexOf(ListView lv, Object item) {
        // Matches by identity, so the item must come from this adapter; returns -1 when it is not
        // there.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) if (lv.getAdapter().getItem(i) == item) return i;
        return -1;
    }

    private static EmaActivity.Ema emaRow(ListView lv, String message) {
        // A null adapter counts as an empty list, so waitFor can poll before the first load has
        // set one.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            EmaActivity.Ema e = (EmaActivity.Ema) lv.getAdapter().getItem(i);
            // Rows are matched on the exact message, which is why each test appends its tag.
            if (e.getContents().equals(message)) return e;
        }
        return null;
    }

    private static VoteActivity.Vote voteRow(ListView lv, String question) {
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            VoteActivity.Vote v = (VoteActivity.Vote) lv.getAdapter().getItem(i);
            if (v.getQuestion().equals(question)) return v;
        }
        return null;
    }
}
