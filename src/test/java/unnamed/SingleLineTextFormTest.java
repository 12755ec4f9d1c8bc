/*
 * Tests SingleLineTextForm with lengths 1 to 12 in an activity that routes the input dialog's
 * callbacks, by index, to that form item's own dialog callback. The enter helper clicks the form
 * and finds the TextInputDialogFragment among the fragment manager's fragments. It types the text
 * and presses enter, idling the main looper after both clicks so the dialog shows and its result
 * is applied. The tests cover trimming, an empty entry, the dialog's cut of an over-long entry and
 * refusing an over-long stored value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SingleLineTextFormTest {

    /** Hosts the forms the way BaseActivity does: the input dialog's callbacks go to the field. */
    public static class FormHostActivity extends AppCompatActivity implements EditDialogCallback {
        AdapterFactory factory;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme comes before super.onCreate so the activity starts with the app theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // The factory is created in onCreate, so it exists when setUp asks it for a form.
            factory = new AdapterFactory(this);
        }

        @Override
        public void onCreateEditDialog(TextInputDialogFragment.ViewHolder holder, int index) {
            // index picks the item in factory.items whose dialog this is, and the holder is passed
            // on unchanged.
            factory.items.get(index).dialogCallback.onCreateEditDialog(holder, index);
        }

        @Override
        public void onEnterButtonClicked(TextInputDialogFragment.ViewHolder holder, int index) {
            factory.items.get(index).dialogCallback.onEnterButtonClicked(holder, index);
        }
    }

    private FormHostActivity activity;
    private SingleLineTextForm field;

    @Before
    public void setUp() {
        // setup() runs onCreate, which creates the factory used below.
        activity = Robolectric.buildActivity(FormHostActivity.class).setup().get();
        LinearLayout section = new LinearLayout(activity);
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // The container sits inside the section that becomes the content view, so the form's views
        // are attached to the activity.
        section.addView(container);
        activity.setContentView(section);
        field = activity.factory.createSingleLineTextForm(container);
        // With limits 1 and 12, an empty entry is under the minimum and the 13-character strings
        // below are one over the maximum.
        field.minLength = 1;
        field.maxLength = 12;
        field.labelTitle = "お名前";
        field.emptyHint = "タップで入力";
        field.addViews();
    }

    /** Taps the form, types the text into the input dialog and presses its enter button. */
    private void enter(String text) {
        field.formButton.performClick();
        ShadowLooper.idleMainLooper();
        TextInputDialogFragment dialog = null;
        // The last TextInputDialogFragment found is used; if none is showing, dialog stays null
        // and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextInputDialogFragment) {
                dialog = (TextInputDialogFragment) f;
            }
        }
        dialog.views.editText.setText(text);
        // The click goes to the enter button's first child, not to the button container itself.
        dialog.views.enterButton.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aValidNameIsAccepted() {
        // The surrounding spaces are trimmed, so the stored value is the three characters and the
        // error label is empty.
        enter("  はなこ ");

        assertTrue(field.valid);
        assertEquals("はなこ", field.value);
        assertEquals("はなこ", field.formButtonText.getText().toString());
        assertEquals("", field.errorLabel.getText().toString());
    }

    @Test
    public void anEmptyEntryIsRefused() {
        enter("");

        assertFalse(field.valid);
        assertEquals("文字数不足", field.errorLabel.getText().toString());
        assertEquals("タップで入力", field.formButtonText.getText().toString());
    }

    @Test
    public void anOverLongEntryIsCutAtTheLimitByTheInputDialog() {
        // Thirteen characters are typed; the dialog keeps the first twelve, which meets maxLength,
        // so the field is valid.
        enter("あいうえおかきくけこさしす");

        assertEquals("あいうえおかきくけこさし", field.value);
        assertTrue(field.valid);
    }

    @Test
    public void anOverLongStoredValueIsRefused() {
        field.value = "あいうえおかきくけこさしす";
        // Setting value directly skips the dialog's cut, so updateView(true) sees all 13
        // characters and shows the over-length error.
        field.updateView(true);

        assertFalse(field.valid);
        assertEquals("文字数超過", field.errorLabel.getText().toString());
    }
}
