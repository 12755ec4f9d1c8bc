package net.dalterel.pstemp.activities.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageBannerView;
import unnamed.WebApiTestServer;

/**
 * The own cross-promotion row: ids and images come from the web API stand-in; a tapped banner
 * opens its app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageBannerViewTest {

    @Test
    public void bannersFromTheWebApiOpenTheirStorePage() throws Exception {
        WebApiTestServer.base();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        new ImageBannerView(activity, row).fetchIds();

        View first = null;
        for (int i = 0; i < 200 && (first == null || !first.isClickable()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (row.getChildCount() == 2) first = row.getChildAt(0).findViewById(R.id.btnImage);
        }
        first.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.quiz.one", opened.getDataString());
    }
}
