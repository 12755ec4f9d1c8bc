/*
 * Touch listener that starts a platform drag of the touched view when a finger goes down, with the
 * view's toString text as plain clip data.
 */
package unnamed;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

//AndroidのView.OnTouchListener

public class DragStartTouchListener implements View.OnTouchListener {
    public DragStartTouchListener(PuzzleBoard puzzleBoard) {
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        boolean consumed = false;

        // Masking with 255 keeps only the low action bits, so pointer-index bits cannot hide
        // ACTION_DOWN, whose value is 0.
        if ((action & 255) == 0) {
            //ACTION_DOWN
            ClipData data = ClipData.newPlainText("text", v.toString());
            View.DragShadowBuilder shadow = new View.DragShadowBuilder(v);
            //Passing Data to Drop Targets
            v.startDrag(data, shadow, v, 0);
        }
        consumed = false;

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the drag starts.
        return consumed;
    }
}
