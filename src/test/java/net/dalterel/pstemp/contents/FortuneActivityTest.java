package net.dalterel.pstemp.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FortuneActivityTest {

    @Test
    public void drawsOnceADayAndShowsTheSameFortuneAgain() {
        FortuneActivity first = Robolectric.buildActivity(FortuneActivity.class).setup().get();
        String text = ((TextView) first.findViewById(R.id.tvFortune)).getText().toString();
        int image = shadowOf(((ImageView) first.findViewById(R.id.ivFortune)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(first.getResources().getStringArray(R.array.fortune_text)).contains(text));
        assertTrue(FortuneActivity.isAlreadyDrawn(first));

        for (int visit = 0; visit < 4; visit++) {
            FortuneActivity again = Robolectric.buildActivity(FortuneActivity.class).setup().get();
            assertEquals(text, ((TextView) again.findViewById(R.id.tvFortune)).getText().toString());
            assertEquals(image, shadowOf(((ImageView) again.findViewById(R.id.ivFortune)).getDrawable()).getCreatedFromResId());
        }

        // a fortune saved on another day counts as not drawn today
        first.getSharedPreferences(FortuneActivity.PREF_NAME, 0).edit().putString(FortuneActivity.PREF_KEY_DATE, "2000/01/01").commit();
        assertFalse(FortuneActivity.isAlreadyDrawn(first));
    }
}
