/*
 * Runs the app's launcher activity under Robolectric as a smoke run rather than a check. It
 * resolves the activity from the manifest's launch intent, lets the app-info request come back,
 * prints every shown text of the screen and of each showing dialog, then draws the screen into a
 * PNG. No assertion is made; the run fails only if a step throws.
 */
package net.dalterel.pstemp.contents;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.WebApiTestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): runs the launcher activity named in the manifest under Robolectric
 * with the web API stand-in, prints the texts on screen and writes target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    @Test
    public void start() throws Exception {
        // WebApiTestServer.base() is called first, so the launcher's requests go to it, and its
        // base is printed.
        System.out.println("web API stand-in: " + WebApiTestServer.base());
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the intent for the activity the manifest marks as
        // launcher; it is null when there is none, and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // Building with the launch intent gives the activity the same action and category a
        // home-screen tap would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The app info request runs on a background thread; its answer comes back on the main looper.
        for (int i = 0; i < 50; i++) {
            // 50 rounds of idle() and 100 ms sleep give the request about 5 s of real time; idle()
            // runs only tasks already due and does not move the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One more pass runs a reply that arrived during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + launcher.getName());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Dialog fragments exist only for a FragmentActivity; other launchers print the screen
        // alone.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                // Only dialogs still showing are printed, so dismissed fragments that remain in
                // the manager are skipped.
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog " + f.getTag());
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
        }

        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the activity's window is drawn; dialogs have their own windows and do not appear in
        // the PNG.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false for a hidden view or any view under a hidden parent, so whole hidden
        // branches are skipped.
        if (!view.isShown()) return;
        // Empty texts are skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
