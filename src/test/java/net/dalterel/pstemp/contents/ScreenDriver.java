package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.BaseDialogFragment;
import unnamed.ViewIds5;
import unnamed.WebApiTestServer;

/** Drives the contents screens in tests: waits for the web API stand-in and taps dialog buttons. */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /** Points the app's requests at the web API stand-in. */
    public static void useWebApi() throws Exception {
        WebApiTestServer.base();
    }

    /** Starts the launcher, the title screen, against the web API stand-in. */
    public static TitleActivity startTitle() throws Exception {
        useWebApi();
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        // idle() runs only tasks already due. It does not move the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    /** Taps card {@code index} of the title's menu strip {@code areaId}. */
    public static void tapMenuCard(TitleActivity title, int areaId, int index) {
        RecyclerView cards = findView(title.findViewById(areaId), RecyclerView.class);
        // 1000 px wide: a card past what fits has no child view, and getChildAt returns null for
        // it.
        cards.measure(1000, 400);
        cards.layout(0, 0, 1000, 400);
        cards.getChildAt(index).findViewById(ViewIds5.buttonArea).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a title menu card that opens a screen and returns the screen's intent. */
    public static Intent openFromTitle(int areaId, int index) throws Exception {
        TitleActivity title = startTitle();
        tapMenuCard(title, areaId, index);
        // Null if the card started no activity.
        return shadowOf(title).getNextStartedActivity();
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (requests finish on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        // 400 rounds of 25 ms, about 10 s of real time, before failing. Background requests need
        // real time because idle() does not move the clock.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The loop carries on polling.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** Row {@code position} as the list lays it out on screen; fails when the list shows no such row. */
    public static View visibleRow(ListView list, int position) {
        // ListView children are only the rows on screen, indexed from the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The row must have a height and end within the list's bottom edge.
        assertTrue("row " + position + " is not on screen", row != null && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
        return row;
    }

    /** Taps row {@code position} where it shows on screen. */
    public static void tapRow(ListView list, int position) {
        // The row id comes from the adapter, as a real tap would pass it to the item listener.
        list.performItemClick(visibleRow(list, position), position, list.getAdapter().getItemId(position));
    }

    /** The dialog shown last, or null. */
    public static BaseDialogFragment topDialog(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Scans from the end so the most recently added dialog wins. isAdded skips removed ones.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseDialogFragment && fragments.get(i).isAdded()) {
                return (BaseDialogFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Taps button {@code index} (0 = left or single, 1 = right) of the dialog shown last. */
    public static void tapDialogButton(AppCompatActivity activity, int index) {
        // Index 0 is the left or only button, 1 the right.
        BaseDialogFragment dialog = topDialog(activity);
        assertNotNull("no dialog shown", dialog);
        dialog.layout.buttons.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
