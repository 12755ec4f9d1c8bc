/*
 * Exercises motif dialogs raised through DialogShower and MotifDialogHelper on a BaseActivity.
 * Each test shows a dialog and idles the main looper. It then finds the fragment in the activity's
 * dialog collection under the name of the method that showed it. The tests check the
 * button-to-listener wiring, that dismissing clears the helper's showing flag, and, with native
 * graphics, the colours the message panel draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import net.dalterel.pstemp.activities.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogShowerTest {

    @Test
    public void aTwoButtonDialogCallsItsLeftAndRightListeners() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        DialogShower shower = new DialogShower(activity);
        // DefaultConfig is an inner class, so it is created through the shower instance; two
        // labels give the two-button layout the test expects.
        DialogBinder.DefaultConfig config = shower.new DefaultConfig();
        config.titleText = "確認";
        config.messageText = "保存しますか？";
        config.labels = new String[]{"いいえ", "はい"};
        shower.showDoubleMotifDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment f, View view) {
                calls.add("left");
            }

            @Override
            public void onClickRight(BaseDialogFragment f, View view) {
                calls.add("right");
            }
        }, config, null);
        // Committing a dialog fragment goes through the main looper; the collection lookup below
        // relies on this idle having run it.
        ShadowLooper.idleMainLooper();

        // The collection is keyed by the name of the showing method, here showDoubleMotifDialog.
        BaseDialogFragment dialog = activity.getDialogCollection().dialogs.get("showDoubleMotifDialog");
        assertEquals(2, dialog.layout.buttons.size());
        dialog.layout.buttons.get(0).performClick();
        dialog.layout.buttons.get(1).performClick();

        assertEquals("[left, right]", calls.toString());
    }

    @Test
    public void theDefaultDismissCallbackClearsTheShowingFlag() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MotifDialogHelper helper = new MotifDialogHelper(activity, 0xFFE8749A);
        // The listener dismisses its own fragment; the flag check at the end expects the helper's
        // default dismiss callback to clear isShowingDialog.
        helper.showDialog(new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment f, View view) {
                f.dismiss();
            }
        }, "お知らせ", "更新しました", "OK", null);
        ShadowLooper.idleMainLooper();
        // The flag is already set once the dialog is shown and the looper idled, before any click.
        assertTrue(helper.isShowingDialog());

        BaseDialogFragment dialog = activity.getDialogCollection().dialogs.get("showSingleCustomMotifDialog");
        dialog.layout.buttons.get(0).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(helper.isShowingDialog());
    }

    /**
     * The NATIVE graphics mode below makes drawing into a Bitmap render real pixels, which the
     * pixel reads at the end need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMessageShowsOnALightTintInsideItsThemeBorder() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The listener is null here; this test only looks at the drawn layout.
        new MotifDialogHelper(activity, 0xFFE8749A).showDialog(null, "お知らせ", "更新しました", "OK", null);
        ShadowLooper.idleMainLooper();

        // The title view's parent is the panel that gets drawn and sampled.
        View message = (View) activity.getDialogCollection().dialogs.get("showSingleCustomMotifDialog").layout.titleView.getParent();
        Bitmap bitmap = Bitmap.createBitmap(message.getWidth(), message.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // the dialog area under it
        message.draw(canvas);
        // the border (2 dp) in the theme colour, and above the text a light tint of it
        assertEquals(0xFFE8749A, bitmap.getPixel(1, message.getHeight() / 2));
        // Row 3 dp from the top lies just past the 2 dp border, so it samples the tint; a green
        // value above 0xC0 (192 of 255) counts as light, while the theme colour's own green byte
        // is 0x74.
        assertTrue(Color.green(bitmap.getPixel(message.getWidth() / 2, (int) AdUtils.toPixels(activity, 3))) > 0xC0);
    }
}
