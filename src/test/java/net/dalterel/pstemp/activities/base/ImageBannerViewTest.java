package net.dalterel.pstemp.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.AdviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WebApiTestServer;

/**
 * The own cross-promotion strip under a screen's list: ids and images come from the web API
 * stand-in; each image fits the strip's height, the list keeps the rest of the screen, and a
 * tapped banner opens its app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageBannerViewTest {

    @Test
    public void bannersFromTheWebApiFitTheStripAndOpenTheirStorePage() throws Exception {
        // This must run before the activity is built, because building the activity starts the
        // banner requests.
        WebApiTestServer.base();
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ViewGroup row = (ViewGroup) activity.findViewById(R.id.scrollAdArea);

        View first = null;
        // Polls for up to 200 × 50 ms = 10 s until there are two banners and the first is
        // clickable. The images load on other threads, so the main looper is idled on each pass.
        for (int i = 0; i < 200 && (first == null || !first.isClickable()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (row.getChildCount() == 2) first = row.getChildAt(0).findViewById(R.id.btnImage);
        }
        // The strip is the row's parent, and each banner image must take the strip's full height.
        View strip = (View) row.getParent();
        View list = activity.findViewById(R.id.lvArticle);
        assertTrue(strip.getHeight() > 0);
        assertEquals(strip.getHeight(), first.getHeight());
        assertTrue(list.getHeight() > strip.getHeight());
        // The list ends exactly where the strip begins, so the two never overlap.
        assertEquals(list.getBottom(), strip.getTop());
        first.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.quiz.one", opened.getDataString());
    }
}
