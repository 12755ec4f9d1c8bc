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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import unnamed.BaseDialogFragment;
import unnamed.ConfirmDialog;
import unnamed.PuzzleBoard;
import unnamed.ViewIds5;
import unnamed.ViewTags;
import unnamed.WebApiTestServer;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /** Opens the puzzle from the title's puzzle card, as a user taps it. */
    static PuzzleActivity openFromTitle() throws Exception {
        WebApiTestServer.base();
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView cards = findRecycler((ViewGroup) title.findViewById(R.id.tsuki_menu_area_2));
        cards.measure(1000, 400);
        cards.layout(0, 0, 1000, 400);
        cards.getChildAt(1).findViewById(ViewIds5.buttonArea).performClick();
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PuzzleActivity> controller = Robolectric.buildActivity(PuzzleActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        controller.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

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
        PuzzleBoard board = activity.puzzleBoard;
        ArrayList<View> goals = new ArrayList<>();
        collectCells((ViewGroup) board.resultLayout, goals);
        for (ArrayList<View> row : board.cells) {
            for (View piece : row) {
                Thread.sleep(15);
                ShadowLooper.idleMainLooper();
                for (View goal : goals) {
                    if (goal.getTag(ViewTags.tag_row_index).equals(piece.getTag(ViewTags.tag_row_index))
                            && goal.getTag(ViewTags.tag_col_index).equals(piece.getTag(ViewTags.tag_col_index))) {
                        DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build();
                        board.onDrag(goal, drop);
                    }
                }
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static void collectCells(ViewGroup group, ArrayList<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getTag(ViewTags.tag_row_index) != null) out.add(child);
            else if (child instanceof ViewGroup) collectCells((ViewGroup) child, out);
        }
    }

    static BaseDialogFragment dialog(PuzzleActivity activity, String tag) {
        return activity.getDialogCollection().dialogs.get(tag);
    }

    @Test
    public void aTrainingRoundPlayedToSolvedStoresTheBestTime() throws Exception {
        PuzzleActivity activity = openFromTitle();
        PuzzleActivity.showConfirmDialog(activity);
        ConfirmDialog course = (ConfirmDialog) activity.currntShowingDialog;
        course.leftClickListener.onClick(null);
        ShadowLooper.idleMainLooper();
        dialog(activity, "showDoubleMotifDialog").layout.buttons.get(1).performClick();
        ShadowLooper.idleMainLooper();

        solve(activity);

        long best = activity.prefs.prefs.getLong("BestTimeLocal", 0L);
        assertTrue(best > 0);
        assertEquals(0, activity.puzzleBoard.remainingCells);
        assertTrue(activity.bestTimeText.getText().toString().startsWith("記録"));
    }
}
