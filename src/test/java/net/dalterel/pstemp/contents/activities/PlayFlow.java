package net.dalterel.pstemp.contents.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.TitleActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.BaseDialogFragment;
import unnamed.TextInputDialogFragment;
import unnamed.ViewIds5;

/** Drives the title and the play screens as a user does: menu cards, dialogs and their buttons. */
public final class PlayFlow {
    private PlayFlow() {}

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The title after an earlier launch (no welcome dialogs). */
    public static TitleActivity openTitle() {
        // Writes the Launch preferences a previous launch would leave, so the welcome dialogs are
        // skipped. commit() writes them before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("Launch", Context.MODE_PRIVATE).edit()
                .putString("date", "2026/01/01 10:00").putString("version", "1.0").commit();
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        // Advances the looper clock 1 s with no real wait, unlike the real sleeps in
        // TitleActivityTest.
        idleFor(1000);
        return title;
    }

    /** Taps the main menu's play card and starts from the start dialog. */
    public static void tapPlay(TitleActivity title) throws InterruptedException {
        RecyclerView menu = find(title.findViewById(R.id.tsuki_menu_area_1), RecyclerView.class, null);
        // The menu's first child is the play card. Button 1 of the start dialog begins play.
        menu.getChildAt(0).findViewById(ViewIds5.buttonArea).performClick();
        click(title, "診断開始 [PR]", 1);
    }

    /** Types a name into the name dialog's form and presses its start button. */
    public static void enterName(TitleActivity title, String name) throws InterruptedException {
        View form = find(waitForDialog(title, "好きな人のお名前").getDialog().getWindow().getDecorView(), View.class, R.id.tvFormBtn);
        // performClick returns false when a view has no listener, so the loop climbs parents until
        // one handles it.
        while (!form.performClick()) {
            form = (View) form.getParent();
        }
        idleFor(500);
        TextInputDialogFragment input = null;
        for (Fragment f : title.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextInputDialogFragment) {
                input = (TextInputDialogFragment) f;
            }
        }
        input.views.editText.setText(name);
        input.views.enterButton.getChildAt(0).performClick();
        idleFor(500);
        // Button 1 of the name dialog starts play.
        click(title, "好きな人のお名前", 1);
    }

    /** The activity the given one started, checked to be of the given class and created. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // Takes the next started intent off the queue. If there is none, the lookup throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static BaseDialogFragment topDialog(FragmentActivity activity) {
        BaseDialogFragment top = null;
        // The last showing dialog in manager order is taken as the top. The result is null when
        // none is showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialogFragment && f.isAdded() && ((BaseDialogFragment) f).getDialog() != null
                    && ((BaseDialogFragment) f).getDialog().isShowing()) {
                top = (BaseDialogFragment) f;
            }
        }
        return top;
    }

    /** Waits (real time, for the tally tasks' sleeps) until a dialog showing the text is on top. */
    public static BaseDialogFragment waitForDialog(FragmentActivity activity, String text) throws InterruptedException {
        // Waits up to 200 × 50 ms ≈ 10 s of real time. idleFor(0) runs only the tasks already due.
        for (int i = 0; i < 200; i++) {
            idleFor(0);
            BaseDialogFragment top = topDialog(activity);
            if (top != null && hasText(top.getDialog().getWindow().getDecorView(), text)) {
                return top;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + text);
    }

    public static boolean hasText(View view, String text) {
        return find(view, TextView.class, text) != null;
    }

    /** The first view of the type under root, with the id (Integer) or text (String) if given. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, Object key) {
        // An Integer key is compared with the view's id. A String key must equal the whole text.
        // Each view is tested before its children.
        if (type.isInstance(root) && (key == null || key.equals(root.getId())
                || (root instanceof TextView && key.equals(((TextView) root).getText().toString())))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(FragmentActivity activity, String text, int button) throws InterruptedException {
        // The button index is the button's position in the dialog's button list.
        waitForDialog(activity, text).layout.buttons.get(button).performClick();
        idleFor(0);
    }
}
