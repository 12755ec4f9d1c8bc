/*
 * Runnable that, when run, makes the given ButtonUnitView clickable again and clears its
 * clickPending flag.
 */
package unnamed;

import net.dalterel.widgetbuttonunit.ButtonUnitView;

public class ButtonResetTask implements Runnable {
    public final ButtonUnitView button;

    public ButtonResetTask(ButtonUnitView button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.setClickable(true);
        button.clickPending = false;
    }
}
