/*
 * When run, makes the button unit frame clickable again and clears its pending-click flag.
 */
package unnamed;

import net.dalterel.widgetbuttonunit.ButtonUnitFrame;

public class ResetClickTask implements Runnable {
   public final ButtonUnitFrame frame;

   public ResetClickTask(ButtonUnitFrame host) {
      this.frame = host;
   }

   public void run() {
      this.frame.setClickable(true);
      this.frame.clickPending = false;
   }
}
