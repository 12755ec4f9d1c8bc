package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.BaseDialogFragment;
import unnamed.WebApiTestServer;

/** Drives the contents screens in tests: waits for the web API stand-in and taps dialog buttons. */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /** Points the app's requests at the web API stand-in. */
    public static void useWebApi() throws Exception {
        WebApiTestServer.base();
    }

    /** Runs the main looper until the condition holds (requests finish on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** The dialog shown last, or null. */
    public static BaseDialogFragment topDialog(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseDialogFragment && fragments.get(i).isAdded()) {
                return (BaseDialogFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Taps button {@code index} (0 = left or single, 1 = right) of the dialog shown last. */
    public static void tapDialogButton(AppCompatActivity activity, int index) {
        BaseDialogFragment dialog = topDialog(activity);
        assertNotNull("no dialog shown", dialog);
        dialog.layout.buttons.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
