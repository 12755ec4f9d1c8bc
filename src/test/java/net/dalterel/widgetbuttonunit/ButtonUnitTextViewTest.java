/*
 * Tests ButtonUnitTextView's click lock on a view built from custom attributes. A button set to
 * disable on click stays unclickable and switches to its disabled text. An ordinary one keeps its
 * enabled text and is unclickable only until the main looper has advanced one second.
 */
package net.dalterel.widgetbuttonunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ButtonUnitTextViewTest {

    private ButtonUnitTextView build(boolean disableOnClick) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // setTheme has to come before setup(), which runs onCreate, for the theme to apply to the
        // activity the view is built in.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Robolectric's attribute builder supplies the custom attributes as a layout would; the
        // boolean goes in as the string "true" or "false".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.btuTextEnabled, "交換する")
                .addAttribute(R.attr.btuTextDisabled, "交換済み")
                .addAttribute(R.attr.btuDisableOnClick, String.valueOf(disableOnClick))
                .build();
        return new ButtonUnitTextView(activity, attrs);
    }

    @Test
    public void aButtonThatDisablesOnClickShowsItsDisabledTextAfterOneTap() {
        ButtonUnitTextView button = build(true);
        assertEquals("交換する", button.label.getText().toString());

        button.performClick();

        assertFalse(button.isClickable());
        assertEquals("交換済み", button.label.getText().toString());
    }

    @Test
    public void anOrdinaryButtonIsLockedForOneSecondAgainstDoubleTaps() {
        ButtonUnitTextView button = build(false);

        button.performClick();
        assertFalse(button.isClickable());
        assertEquals("交換する", button.label.getText().toString());

        // Advancing the paused main looper by 1000 ms runs what the click posted for that delay,
        // after which the button must accept taps again.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(button.isClickable());
    }
}
