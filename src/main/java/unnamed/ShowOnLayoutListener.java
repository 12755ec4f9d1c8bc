/*
 * One-shot layout listener that, after the first global layout, applies the labeled view's
 * notification layout params, shows the notification view and unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import net.dalterel.labeledview.base.LabeledView;

public class ShowOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final LabeledView view;

    public ShowOnLayoutListener(LabeledView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        this.view.notificationView.setLayoutParams(this.view.notificationLayoutParams());
        this.view.notificationView.setVisibility(View.VISIBLE);
        // Removed after one pass, so later layouts do not reapply the params.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
