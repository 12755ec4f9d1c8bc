/*
 * Drives the puzzle screen through Robolectric as a user would: it opens from the title screen's
 * card, dismisses the dialogs, drops every piece on its goal cell and reads back preferences and
 * server data. openFromTitle is the shared entry point. It configures WebApiTestServer, stores the
 * built activity in the static controller, and returns once the course dialog is showing; the
 * @After method then tears that controller down. Most steps are followed by idling the main
 * looper, because clicks and drops post their effects there. Network-backed steps use waitFor,
 * which polls with real sleeps so background requests can finish.
 */
package net.dalterel.pstemp.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.TitleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.fragment.app.Fragment;

import unnamed.BaseDialogFragment;
import unnamed.ConfirmDialog;
import unnamed.FormField;
import unnamed.TextInputDialogFragment;
import unnamed.PuzzleBoard;
import unnamed.ViewIds5;
import unnamed.ViewTags;
import unnamed.WebApiTestServer;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * Set only by openFromTitle and cleared after each test, so each test gets a fresh activity
     * and the previous board is destroyed.
     */
    static ActivityController<PuzzleActivity> controller;

    /** Leaves the puzzle as the user would, which stops the board's timer thread. */
    @After
    public void leavePuzzle() {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    /** Opens the puzzle from the title's puzzle card, as a user taps it. */
    static PuzzleActivity openFromTitle() throws Exception {
        WebApiTestServer.base();
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The card list has no children until it is measured and laid out, so without the two
        // calls below getChildAt(1) would be null.
        RecyclerView cards = findRecycler((ViewGroup) title.findViewById(R.id.tsuki_menu_area_2));
        cards.measure(1000, 400);
        cards.layout(0, 0, 1000, 400);
        cards.getChildAt(1).findViewById(ViewIds5.buttonArea).performClick();
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), started.getComponent().getClassName());

        controller = Robolectric.buildActivity(PuzzleActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        // Window focus is delivered explicitly before the first dialog is looked up; the looper is
        // idled again so the focus handling's posted work runs.
        controller.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        // The how-to dialog's OK fetches the ranking, then the course dialog opens.
        final PuzzleActivity activity = controller.get();
        // Button 0 of the how-to dialog is its OK; the wait that follows ends only once
        // currntShowingDialog exists and is showing.
        dialog(activity, "showSingleMotifDialog").layout.buttons.get(0).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.currntShowingDialog != null && activity.currntShowingDialog.isShowing();
            }
        });
        return activity;
    }

    /**
     * Depth-first in child order; returns the first RecyclerView found, or null when the tree has
     * none, in which case the caller fails on the null.
     */
    static RecyclerView findRecycler(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecycler((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drops every piece on the goal cell its tags name, as the user's drags would. */
    static void solve(PuzzleActivity activity) throws Exception {
        // Pieces are dropped row by row in board.cells order; a piece with no matching goal is
        // skipped without failing.
        PuzzleBoard board = activity.puzzleBoard;
        ArrayList<View> goals = new ArrayList<>();
        collectCells((ViewGroup) board.resultLayout, goals);
        for (ArrayList<View> row : board.cells) {
            for (View piece : row) {
                // Real time passes between drops for the board's timer thread, which is why the
                // stored best time checked after solving can be above zero.
                Thread.sleep(15);
                ShadowLooper.idleMainLooper();
                dropHome(board, goals, piece);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Drops the piece on the goal cell its tags name. */
    static void dropHome(PuzzleBoard board, ArrayList<View> goals, View piece) {
        // Every goal whose tags match gets a drop, so a duplicate home would receive the piece
        // twice; with no match, nothing is sent.
        for (View goal : goals) {
            if (isHome(goal, piece)) {
                board.onDrag(goal, DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build());
            }
        }
    }

    static boolean isHome(View goal, View piece) {
        // Compares the goal's tags against the piece's with equals, so a goal missing its column
        // tag would throw here.
        return goal.getTag(ViewTags.tag_row_index).equals(piece.getTag(ViewTags.tag_row_index))
                && goal.getTag(ViewTags.tag_col_index).equals(piece.getTag(ViewTags.tag_col_index));
    }

    static void collectCells(ViewGroup group, ArrayList<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A view carrying a row tag counts as a cell and is not searched further; untagged
            // groups are searched recursively.
            if (child.getTag(ViewTags.tag_row_index) != null) out.add(child);
            else if (child instanceof ViewGroup) collectCells((ViewGroup) child, out);
        }
    }

    static BaseDialogFragment dialog(PuzzleActivity activity, String tag) {
        // Dialogs are keyed by the name of the method that showed them; the result is null until
        // that dialog has been shown, which the ready check later relies on.
        return activity.getDialogCollection().dialogs.get(tag);
    }

    @Test
    public void aTrainingRoundPlayedToSolvedStoresTheBestTime() throws Exception {
        PuzzleActivity activity = openFromTitle();
        ConfirmDialog course = (ConfirmDialog) activity.currntShowingDialog;
        // The left button starts the training round, and the right button (see the national test)
        // starts the challenge.
        course.leftClickListener.onClick(null);
        ShadowLooper.idleMainLooper();
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();

        solve(activity);

        // The default of 0 means that any stored value above zero proves a time was written.
        long best = activity.prefs.prefs.getLong("BestTimeLocal", 0L);
        assertTrue(best > 0);
        assertEquals(0, activity.puzzleBoard.remainingCells);
        assertTrue(activity.bestTimeText.getText().toString().startsWith("記録"));
    }

    /** Taps the name form, types the name into its input dialog and presses enter. */
    static void typeName(PuzzleActivity activity, String text) {
        FormField name = activity.dialogHost.getNameEditTextUnit();
        name.formButton.performClick();
        ShadowLooper.idleMainLooper();
        // Types and presses enter in every TextInputDialogFragment present; if none is attached,
        // the name is silently left untyped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextInputDialogFragment) {
                ((TextInputDialogFragment) f).views.editText.setText(text);
                ((TextInputDialogFragment) f).views.enterButton.getChildAt(0).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the requests to the stand-in finish and their callbacks run. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 200 rounds of 25 ms, about five seconds of real time, each followed by a looper
        // idle so finished requests deliver their callbacks. The final assertion fails the test if
        // the condition never held.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    @Test
    public void theNationalChallengeRegistersANameUploadsTheRecordAndRanksIt() throws Exception {
        final PuzzleActivity activity = openFromTitle();
        ((ConfirmDialog) activity.currntShowingDialog).rightClickListener.onClick(null);
        ShadowLooper.idleMainLooper();

        // The name form: type a name, then register it.
        typeName(activity, "はなこ");
        dialog(activity, "showDoubleButtonCustomLayoutDialog").layout.buttons.get(1).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "はなこ".equals(activity.prefs.prefs.getString("userName", ""))
                        && dialog(activity, "showDoubleButtonCustomLayoutDialog").isAdded();
            }
        });
        // A registered user gets a six-character password stored alongside the name.
        assertEquals(6, activity.prefs.prefs.getString("password", "").length());

        // Start the challenge, solve it, watch the video the record upload asks for, and save.
        dialog(activity, "showDoubleButtonCustomLayoutDialog").layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();
        solve(activity);
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(1).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                BaseDialogFragment ready = dialog(activity, "showSingleMotifDialog");
                return ready != null && ready.isAdded();
            }
        });
        dialog(activity, "showSingleMotifDialog").layout.buttons.get(0).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The upload counts as done once the global best equals this round's finalTime.
                return activity.prefs.prefs.getLong("BestTimeGlobal", 0L) == activity.finalTime;
            }
        });

        // The stand-in ranks the uploaded record: the course dialog lists it on the all-time tab and
        // on the monthly tab, and my rank is read back from it.
        activity.courseRanking = null;
        assertTrue(PuzzleActivity.fetchAllRanking(activity));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.courseRanking != null && activity.currntShowingDialog.isShowing();
            }
        });
        assertTrue(activity.courseRanking.toString().contains("はなこ"));
        activity.courseRanking = null;
        ((ConfirmDialog) activity.currntShowingDialog).contentLayout.findViewById(R.id.dialogTabBtn2).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.courseRanking != null && activity.tabIndex == 1;
            }
        });
        assertTrue(activity.courseRanking.toString().contains("はなこ"));
        // The course dialog's gear renames me; the ranking follows the new name.
        ((ConfirmDialog) activity.currntShowingDialog).contentLayout.findViewById(R.id.headerRightIc).performClick();
        ShadowLooper.idleMainLooper();
        typeName(activity, "たろう");
        dialog(activity, "showDoubleButtonCustomLayoutDialog").layout.buttons.get(1).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "たろう".equals(activity.prefs.prefs.getString("userName", ""));
            }
        });
        // The server is queried directly, bypassing the activity, to confirm that the rename
        // replaced the old name instead of adding a second entry.
        String ranking = WebApiTestServer.request("GET", "/logopuzzle/rank/all/" + activity.getString(R.string.package_app_name), null);
        assertTrue(ranking.contains("たろう") && !ranking.contains("はなこ"));

        assertTrue(PuzzleActivity.fetchMyRanking(activity));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.myRanking != null;
            }
        });
        // The uploaded record is the only one, so it ranks first and its record equals finalTime.
        assertEquals(1, activity.myRanking.getJSONObject(0).getInt("rank"));
        assertEquals(activity.finalTime, activity.myRanking.getJSONObject(0).getLong("record"));
    }

    @Test
    public void theBoardAndTheRecordKeepTheirRules() throws Exception {
        PuzzleActivity activity = openFromTitle();
        // A best of 1 ms can't be beaten by a real solve, so the assertion after solving proves
        // that a slower time leaves it unchanged.
        activity.prefs.prefs.edit().putLong("BestTimeLocal", 1L).apply();
        ((ConfirmDialog) activity.currntShowingDialog).leftClickListener.onClick(null);
        ShadowLooper.idleMainLooper();
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();

        // A piece dropped on a cell that is not its home stays where it was.
        PuzzleBoard board = activity.puzzleBoard;
        ArrayList<View> goals = new ArrayList<>();
        collectCells((ViewGroup) board.resultLayout, goals);
        View piece = board.cells.get(0).get(0);
        // Picks goals[1] when goals[0] is this piece's home and goals[0] otherwise, so the drop
        // always targets a wrong cell.
        View wrong = goals.get(isHome(goals.get(0), piece) ? 1 : 0);
        ViewGroup home = (ViewGroup) piece.getParent();
        board.onDrag(wrong, DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build());
        assertEquals(home, piece.getParent());
        // 18 pieces wait at the start; the wrong drop removes none of them.
        assertEquals(18, board.remainingCells);

        // The reset button pauses the game: 再開する keeps the placed piece, リセット starts over.
        dropHome(board, goals, piece);
        assertEquals(17, board.remainingCells);
        activity.restartButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(board.paused);
        // Button 0 resumes and keeps the count at 17, while button 1 below resets it to 18.
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(17, board.remainingCells);
        activity.restartButton.performClick();
        ShadowLooper.idleMainLooper();
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(18, board.remainingCells);

        // Solved only when every piece is home; a slower time leaves the best as it was.
        solve(activity);
        assertEquals(0, board.remainingCells);
        assertEquals(1L, activity.prefs.prefs.getLong("BestTimeLocal", 0L));

        // A name shorter than the form's two characters is not sent for registration.
        PuzzleActivity.showConfirmDialog(activity);
        ((ConfirmDialog) activity.currntShowingDialog).rightClickListener.onClick(null);
        ShadowLooper.idleMainLooper();
        typeName(activity, "は");
        dialog(activity, "showDoubleButtonCustomLayoutDialog").layout.buttons.get(1).performClick();
        // Real time is given for any registration request to start before checking that none was
        // created and no name was saved.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.newUserRequest);
        assertEquals("", activity.prefs.prefs.getString("userName", ""));
    }
}
