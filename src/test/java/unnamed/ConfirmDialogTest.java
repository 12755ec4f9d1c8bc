/*
 * Shows a ConfirmDialog whose callback supplies the message and button labels and logs which side
 * was clicked. The test then expects the message set by setMessage, followed by one left and one
 * right call after btnLeft and btnRight are clicked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void itsButtonsCallTheLeftAndRightCallbacks() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        final List<String> calls = new ArrayList<>();
        // The callback is the dialog's only content source here: setEyecatch is left empty,
        // setMessage and setButtons write into the views the dialog passes in, and the two click
        // methods only log.
        ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.ConfirmDialogCallback() {
            @Override
            public void setEyecatch(LinearLayout eyecatch) {
            }

            @Override
            public void setMessage(TextView messageView) {
                messageView.setText("保存しますか？");
            }

            @Override
            public void setButtons(TextView iconLeft, TextView iconRight, TextView labelLeft, TextView labelRight) {
                labelLeft.setText("いいえ");
                labelRight.setText("はい");
            }

            @Override
            public void onLeftClick(View button) {
                calls.add("left");
            }

            @Override
            public void onRightClick(View button) {
                calls.add("right");
            }
        });
        // themeColor is assigned before show(); none of the assertions depend on its value.
        dialog.themeColor = 0xFFE8749A;
        dialog.show();

        assertEquals("保存しますか？", dialog.messageView.getText().toString());
        dialog.findViewById(R.id.btnLeft).performClick();
        // Each button is clicked once in this order, so the log must read left then right; a
        // swapped binding would reverse it.
        dialog.findViewById(R.id.btnRight).performClick();

        assertEquals("[left, right]", calls.toString());
    }
}
