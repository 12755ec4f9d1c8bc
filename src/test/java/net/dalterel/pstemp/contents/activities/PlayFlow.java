package net.dalterel.pstemp.contents.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.BaseDialogFragment;

/** Drives the play screens' dialogs as a user does: the newest shown dialog, its buttons. */
public final class PlayFlow {
    private PlayFlow() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given time (answer buttons and text appear with delays). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    public static BaseDialogFragment topDialog(FragmentActivity activity) {
        BaseDialogFragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialogFragment && f.isAdded() && ((BaseDialogFragment) f).getDialog() != null
                    && ((BaseDialogFragment) f).getDialog().isShowing()) {
                top = (BaseDialogFragment) f;
            }
        }
        return top;
    }

    /** Waits (real time, for the tally tasks' sleeps) until a dialog titled title shows. */
    public static BaseDialogFragment waitForDialog(FragmentActivity activity, String title) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            BaseDialogFragment top = topDialog(activity);
            if (top != null && hasText(top.getDialog().getWindow().getDecorView(), title)) {
                return top;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title + "; top=" + describe(topDialog(activity)));
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String describe(BaseDialogFragment f) {
        return f == null ? "none" : String.valueOf(f.layout.titleView == null ? f.getTag() : f.layout.titleView.getText());
    }

    public static void click(FragmentActivity activity, String title, int button) throws InterruptedException {
        View b = waitForDialog(activity, title).layout.buttons.get(button);
        b.performClick();
        idle();
    }
}
