/*
 * Exercises the title screen and the screens it opens, launching TitleActivity under Robolectric
 * with the app's requests sent to WebApiTestServer and driving it through clicks on views found by
 * id or by their shown text. settle() runs the main looper repeatedly with short real sleeps so
 * background requests can post back, and the click helpers call it after each click. The text
 * helpers search only the windows of showing dialogs, or the activity's own window. Two tests
 * start a separate server process with changed app info and put the webapi.base property back
 * afterwards, so the other tests keep using the shared server.
 */
package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.main.PrivacyPolicyActivity;
import net.dalterel.pstemp.framework.TrackingApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdSizes;
import unnamed.AdUtils;
import unnamed.CenteredToast;
import unnamed.FiveAdView;
import unnamed.WebApiTestServer;

/** The title screen's jobs, each started from the launcher and driven by clicks. */
@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    @BeforeClass
    public static void webApi() throws Exception {
        // Runs once for the class, before any title is launched, so the first app-info request
        // already goes to the server.
        WebApiTestServer.base();
    }

    /** Lets the app-info request come back and the main looper run. */
    static void settle() throws InterruptedException {
        // 40 rounds of idle() and 25 ms sleep, about 1 s of real time; idle() does not move the
        // looper clock, so only tasks already due run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Closes the dialogs the title shows on launch. */
    static void dismissDialogs(FragmentActivity title) throws InterruptedException {
        // dismiss() commits the removal later, so the list being walked does not change; settle()
        // then runs those removals.
        for (Fragment f : title.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        }
        settle();
    }

    static ActivityController<TitleActivity> launch() throws InterruptedException {
        // The controller is returned rather than the activity so a test can drive the lifecycle
        // later, as the settings test does with pause, stop and restart.
        ActivityController<TitleActivity> c = Robolectric.buildActivity(TitleActivity.class).setup();
        settle();
        return c;
    }

    static List<View> dialogRoots(FragmentActivity a) {
        List<View> roots = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            // Dialogs that were dismissed but whose fragment remains are left out, so their texts
            // can't be matched.
            if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    static void collect(View v, List<TextView> out) {
        // Buttons are TextViews as well, so their labels are collected and clickInDialog can find
        // them.
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String dialogTexts(FragmentActivity a) {
        StringBuilder sb = new StringBuilder();
        for (View root : dialogRoots(a)) {
            List<TextView> tvs = new ArrayList<>();
            collect(root, tvs);
            // One text per line, so contains() checks can't match across two views.
            for (TextView tv : tvs) sb.append(tv.getText()).append('\n');
        }
        return sb.toString();
    }

    /** Clicks the dialog button (or its clickable parent) that shows the text. */
    static void clickInDialog(FragmentActivity a, String text) throws InterruptedException {
        for (View root : dialogRoots(a)) {
            List<TextView> tvs = new ArrayList<>();
            collect(root, tvs);
            for (TextView tv : tvs) {
                // contentEquals needs the whole text to match; a label that only contains the text
                // is passed over.
                if (text.contentEquals(tv.getText())) {
                    View v = tv;
                    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    // If no ancestor is clickable the climb stops at the window's root view, and
                    // that view receives the click.
                    v.performClick();
                    settle();
                    return;
                }
            }
        }
        // The message lists every dialog text, so a failing test shows what was on screen.
        throw new AssertionError("no dialog button " + text + " in:\n" + dialogTexts(a));
    }

    /** Clicks the clickable view (or its clickable parent) on the screen that shows the text. */
    static void clickOnScreen(android.app.Activity a, String text) throws InterruptedException {
        List<TextView> tvs = new ArrayList<>();
        // Only the activity's own window is searched; labels inside dialogs need clickInDialog.
        collect(a.getWindow().getDecorView(), tvs);
        for (TextView tv : tvs) {
            if (text.contentEquals(tv.getText())) {
                View v = tv;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchShowsTheWelcomeSequenceOnceAndRecordsIt() throws Exception {
        TitleActivity title = launch().get();
        // The info bar stays hidden because the server's app info names no newer version.
        assertEquals(View.GONE, title.findViewById(R.id.infoBar).getVisibility());
        assertTrue(dialogTexts(title).contains("ようこそ！"));
        clickInDialog(title, "OK");
        assertTrue(dialogTexts(title).contains("広告について"));
        clickInDialog(title, "OK");
        assertTrue(dialogTexts(title).contains("個人情報保護方針"));
        clickInDialog(title, "OK");
        assertTrue(dialogTexts(title).contains("どうぞお楽しみください"));
        clickInDialog(title, "OK");
        // Finishing the welcome sequence stores the launch date and the app's version name, 1.0.
        assertFalse(prefs("Launch").getString("date", "").isEmpty());
        assertEquals("1.0", prefs("Launch").getString("version", ""));

        // A second title in the same test sees the stored launch record; Robolectric clears
        // preferences only between tests.
        TitleActivity second = launch().get();
        assertFalse(dialogTexts(second).contains("ようこそ！"));
    }

    @Test
    public void footerTabsShareReviewRecommendOtherAppsAndSettings() throws Exception {
        TitleActivity title = launch().get();
        // Each footer tab starts an activity at once, read back with getNextStartedActivity, which
        // takes the intent off the queue for the next check.
        title.findViewById(R.id.tabLabeledButtonShare).performClick();
        Intent share = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.lastprojects111.tsukiaerudotest"));

        title.findViewById(R.id.tabLabeledButtonReview).performClick();
        assertEquals("market://details?id=com.lastprojects111.tsukiaerudotest",
                shadowOf(title).getNextStartedActivity().getDataString());
        title.findViewById(R.id.tabLabeledButtonOtherApp).performClick();
        assertEquals(title.getString(R.string.url_dalterel_tests), shadowOf(title).getNextStartedActivity().getDataString());
        title.findViewById(R.id.tabLabeledButtonSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
        // The recommend tab opens a dialog instead of an activity, so the looper has to run before
        // its texts exist.
        title.findViewById(R.id.tabLabeledButtonRecommend).performClick();
        settle();
        assertTrue(dialogTexts(title).contains("[PR]オススメ"));
        clickInDialog(title, "閉じる");
        assertFalse(dialogTexts(title).contains("[PR]オススメ"));
    }

    @Test
    public void headerPolicyNewAppsAndBackExitDialog() throws Exception {
        TitleActivity title = launch().get();
        title.findViewById(R.id.labeledButtonHeaderPolicy).performClick();
        Intent policy = shadowOf(title).getNextStartedActivity();
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        // The policy page loads a bundled asset HTML file into its WebView; the shadow records the
        // last URL loaded.
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewPrivacyPolicy)).getLastLoadedUrl());
        page.findViewById(R.id.labeledButtonHeaderHome).performClick();
        // The header home button only finishes the policy page and starts nothing.
        assertTrue(page.isFinishing());

        // The launch dialogs are closed first so the new-apps dialog is the only one showing.
        dismissDialogs(title);
        title.findViewById(R.id.labeledButtonHeaderNewApp).performClick();
        settle();
        assertTrue(dialogTexts(title).contains("新着アプリ一覧"));
        clickInDialog(title, "OK");
        // Back does not finish the title; it opens a confirm dialog, and only its exit button
        // finishes the activity.
        title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue(dialogTexts(title).contains("アプリを終了しますか？"));
        assertFalse(title.isFinishing());
        clickInDialog(title, "アプリを終了");
        assertTrue(title.isFinishing());
    }

    @Test
    public void settingsChangeSpeedAndThemeColourDeleteHistoryAndInitialise() throws Exception {
        // apply() updates the in-memory preferences at once, so the title reads the stored result
        // when it launches.
        prefs("ResultData").edit().putInt("percent", 80).putString("detail", "相性ぴったり").apply();
        ActivityController<TitleActivity> titleController = launch();
        TitleActivity title = titleController.get();
        title.findViewById(R.id.tabLabeledButtonSetting).performClick();
        Intent open = shadowOf(title).getNextStartedActivity();
        // Pausing and stopping the title lets restart().resume() later run its return path, as
        // when the settings screen is left.
        titleController.pause().stop();

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settle();
        clickOnScreen(setting, "ボーイッシュ");
        clickInDialog(setting, "変更");
        // The third theme colour, index 2, is stored as themeColorNo.
        assertEquals(2, prefs("AppSetting").getInt("themeColorNo", -1));
        clickOnScreen(setting, "速");
        clickInDialog(setting, "変更");
        assertEquals(2, prefs("AppSetting").getInt("qaSpeed", -1));
        clickOnScreen(setting, "診断履歴の削除");
        clickInDialog(setting, "削除");
        // Deleting history clears the ResultData file completely.
        assertTrue(prefs("ResultData").getAll().isEmpty());

        // Back on the title, the header takes the new theme colour.
        titleController.restart().resume();
        settle();
        int boyish = SettingActivity.getThemeColorArray(title)[2];
        // The header's background is the chosen theme colour with alpha 240 applied by
        // AdUtils.withAlpha.
        assertEquals(AdUtils.withAlpha(boyish, 240),
                ((ColorDrawable) title.findViewById(R.id.llHeader).getBackground()).getColor());

        // The settings activity is still driven after the title resumes; Robolectric leaves both
        // activities usable.
        clickOnScreen(setting, "設定を初期化");
        clickInDialog(setting, "変更");
        // Initialising sets both speed and theme colour back to 1.
        assertEquals(1, prefs("AppSetting").getInt("qaSpeed", -1));
        assertEquals(1, prefs("AppSetting").getInt("themeColorNo", -1));
    }

    @Test
    public void historyOpensTheStoredResult() throws Exception {
        // A stored result with a date makes the history button open a dialog that shows that date.
        prefs("ResultData").edit().putInt("percent", 80).putString("detail", "相性ぴったり")
                .putString("date", "2026/12/01 10:00").apply();
        TitleActivity title = launch().get();
        dismissDialogs(title);
        title.findViewById(R.id.btnHistory).performClick();
        settle();
        assertTrue(dialogTexts(title).contains("2026/12/01 10:00"));
        clickInDialog(title, "結果を見る");
        Intent result = shadowOf(title).getNextStartedActivity();
        assertEquals(CustomResultActivity.class.getName(), result.getComponent().getClassName());
        // The historyMode extra tells the result screen that it opens a stored result rather than
        // a new one.
        assertTrue(result.getBooleanExtra("historyMode", false));
    }

    @Test
    public void anAdxHistorySettingShowsNoDialogAndLeavesTheNextOneFree() throws Exception {
        prefs("ResultData").edit().putInt("percent", 70).putString("detail", "相性ぴったり")
                .putString("date", "2026/12/02 10:00").apply();
        TitleActivity title = launch().get();
        dismissDialogs(title);
        // bannerAdTitles is a live map on the application object, so changing its entry changes
        // which ad network the history dialog's slot uses on the next tap.
        HashMap<String, String> ads = ((TrackingApp) title.getApplication()).bannerAdTitles;
        ads.put("banner_home_300_200_history_dialog", "adx");
        title.findViewById(R.id.btnHistory).performClick();
        settle();
        // With this entry the history tap shows no dialog at all.
        assertFalse(dialogTexts(title).contains("2026/12/02 10:00"));
        ads.put("banner_home_300_200_history_dialog", "adgene");
        // The second tap, with a different entry, is not blocked by the first one and shows the
        // dialog.
        title.findViewById(R.id.btnHistory).performClick();
        settle();
        assertTrue(dialogTexts(title).contains("2026/12/02 10:00"));
    }

    @Test
    public void videoPointTabPlaysAVideoAndCountsAPoint() throws Exception {
        TitleActivity title = launch().get();
        dismissDialogs(title);
        title.findViewById(R.id.tabLabeledButtonVideo).performClick();
        settle();
        // No points are held before the video, so the dialog shows 0.
        assertTrue(dialogTexts(title).contains("所有ポイント：0点"));
        clickInDialog(title, "動画を観る");
        // Watching the video adds one point to VideoPoint's total and shows a toast.
        assertEquals(1, prefs("VideoPoint").getInt("total", 0));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1ポイント獲得"));
    }

    @Test
    public void commonMenuOpensTheDalterelSiteAndMiniDalterelSaysItIsPaused() throws Exception {
        TitleActivity title = launch().get();
        // The third menu strip's first child holds the common menu cards; index 2 opens a URL,
        // index 1 only shows a toast.
        ViewGroup menu = (ViewGroup) ((ViewGroup) title.findViewById(R.id.tsuki_menu_area_3)).getChildAt(0);
        menu.getChildAt(2).findViewById(R.id.buttonArea).performClick();
        assertEquals(title.getString(R.string.url_dalterel_home), shadowOf(title).getNextStartedActivity().getDataString());
        menu.getChildAt(1).findViewById(R.id.buttonArea).performClick();
        // The toast is a CenteredToast, whose messageView holds the text.
        assertEquals("現在休止中ですm(__)m", ((CenteredToast) ShadowToast.getLatestToast()).messageView.getText().toString());
        // The paused item starts no activity.
        assertNull(shadowOf(title).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateBar() throws Exception {
        // A second stand-in whose app info names version 2 (the app is version 1).
        String before = WebApiTestServer.base();
        // The replacement app info names versionCode 2, above the app's version, so the title
        // shows its update bar.
        Process server = pointAtStandInWith("{\"versions\":{\"versionCode\":2},\"settings\":null}");
        try {
            TitleActivity title = launch().get();
            assertEquals(View.VISIBLE, title.findViewById(R.id.infoBar).getVisibility());
            title.findViewById(R.id.infoBarActionBtn).performClick();
            assertEquals(View.GONE, title.findViewById(R.id.infoBar).getVisibility());
            assertEquals("market://details?id=com.lastprojects111.tsukiaerudotest",
                    shadowOf(title).getNextStartedActivity().getDataString());
        } finally {
            // In finally, so a failing test still sends later tests back to the shared server.
            System.setProperty("webapi.base", before);
            server.destroy();
        }
    }

    /**
     * When the server's settings name Five for the title's two banners and the result's rectangle,
     * the first title fetches Five's ads and their images; from then on each slot holds the Five ad,
     * sized to the slot and showing the ad's image.
     */
    @Test
    public void fiveSlotsShowTheFiveAdOnTheTitleAndTheResult() throws Exception {
        String before = WebApiTestServer.base();
        Process server = pointAtStandInWith("{\"versions\":{\"versionCode\":1},\"settings\":{\"bannerAds\":{"
                + "\"banner_home_320_50_top\":\"five\",\"banner_home_320_50_bottom\":\"five\",\"banner_result_300_200_inline\":\"five\"}}}");
        try {
            // The first controller is left running; only the second title, launched after the
            // fetch has settled, is inspected.
            launch();
            settle();
            TitleActivity title = launch().get();
            // AdSizes.create gives the slot's size for 320 × 50 on this screen, which both banner
            // containers must take as their layout size.
            Point banner = AdSizes.create(title, 320, 50);
            for (int slot : new int[] {R.id.viewAdTop, R.id.viewAdBottom}) {
                ViewGroup container = title.findViewById(slot);
                assertTrue(container.getChildAt(0) instanceof FiveAdView);
                assertEquals(banner.x, container.getLayoutParams().width);
                assertEquals(banner.y, container.getLayoutParams().height);
                // The ad's image, saved by the first title, is shown inside the Five ad.
                View inner = container;
                // Follows first children down to a leaf, expected to be the ImageView that shows
                // the ad's image.
                while (inner instanceof ViewGroup && ((ViewGroup) inner).getChildCount() > 0) {
                    inner = ((ViewGroup) inner).getChildAt(0);
                }
                assertNotNull(((ImageView) inner).getDrawable());
            }
            // As on a device, the window is shown; the shown ad then measures its visible share on
            // the main looper every 200 ms without a throw.
            showWindow(title);
            // The result screen is built from its own intent with a percent of 75, not reached
            // through a played quiz.
            Intent played = new Intent(title, ConstChild.RESULT_CLASS).putExtra("percent", 75).putExtra("detail", "detail");
            Activity result = (Activity) Robolectric.buildActivity(ConstChild.RESULT_CLASS, played).setup().get();
            settle();
            ViewGroup rectangle = result.findViewById(R.id.bigBannerArea);
            assertTrue(rectangle.getChildAt(0) instanceof FiveAdView);
            // Only the rectangle's height is compared, against the size AdSizes.create gives for
            // 300 × 250.
            assertEquals(AdSizes.create(result, 300, 250).y, rectangle.getLayoutParams().height);
            showWindow(result);
            // The impression asked for the next ads and trimmed the cache; the SDK logs any throw
            // of its worker tasks and goes on, so none may be logged.
            assertEquals(0, ShadowLog.getLogsForTag("FiveErrorLogger").size());
        } finally {
            System.setProperty("webapi.base", before);
            server.destroy();
        }
    }

    /** Makes the activity's window visible, as the window manager does on a device, and runs a few seconds. */
    static void showWindow(Activity a) throws InterruptedException {
        // dispatchAppVisibility(true) marks the window visible as the window manager would; four
        // settles then give about 4 s of real time with 160 looper passes.
        a.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        for (int i = 0; i < 4; i++) settle();
    }

    /** Starts a second web API stand-in whose app info is the given JSON and points the app at it. */
    static Process pointAtStandInWith(String appInfo) throws Exception {
        // A temporary copy of the server's data file, so the shared file is left unchanged.
        Path data = Files.createTempFile("webapi-data", ".txt");
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/webapi-data.txt"), StandardCharsets.UTF_8)) {
            // Lines are tab-separated by kind; only the appinfo line is replaced, the rest are
            // copied unchanged.
            lines.add(line.startsWith("appinfo\t") ? "appinfo\t" + appInfo : line);
        }
        Files.write(data, lines, StandardCharsets.UTF_8);
        int port;
        // Binding port 0 lets the system choose a free port, which is read and then released for
        // the server process to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The JDK's java launcher runs WebApiServer.java straight from source with the port and
        // data file as arguments; inheritIO sends its output to the test's console.
        Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/server/WebApiServer.java", String.valueOf(port), data.toString()).inheritIO().start();
        // Up to 300 connection attempts 100 ms apart, about 30 s; if the server never accepts, the
        // loop ends and the test goes on regardless.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Sets webapi.base to the new server; the callers put back the value from
        // WebApiTestServer.base() when done.
        System.setProperty("webapi.base", "http://127.0.0.1:" + port);
        return server;
    }
}
