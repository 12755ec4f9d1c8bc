/*
 * Runnable that, when run, sets the held LabeledView clickable, and keeps no other state.
 */
package unnamed;

import net.dalterel.labeledview.base.LabeledView;

public class ClickableEnabler implements Runnable{

    public final LabeledView view;

    public ClickableEnabler(LabeledView view)
    {
        this.view = view;
    }

    @Override
    public void run()
    {
        this.view.setClickable(true);
    }
}
