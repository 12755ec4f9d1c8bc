/*
 * Touch listener that dims a view to half opacity while it is pressed and restores full opacity on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import net.dalterel.pstemp.activities.main.ResultActivity;

public class ButtonPressFeedback implements View.OnTouchListener {

     /**
      * The activity argument is not stored or used.
      */
     public ButtonPressFeedback(ResultActivity resultActivity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setAlpha(1.0f);
        }
        // Cancel also restores opacity, so a drag that leaves the view does not leave it dimmed.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1.0f);
        }
        // Returning false leaves the event unconsumed, so click listeners on the same view still
        // fire.
        return false;
    }
}
