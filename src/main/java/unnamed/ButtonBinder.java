/*
 * Wires a dialog's buttons and content area when its view is created. The constructor stores
 * listeners, a config and an optional view creator. onCreateView pairs the listeners and config
 * with the layout's buttons by position, then appends any custom view built from those buttons.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ButtonBinder implements ViewCreateListener {

    public final ArrayList clickListeners;
    public final AdViewConfig binder;
    public final DialogShower.CustomLayoutCreator viewCreator;
  
    public ButtonBinder(DialogShower showButton, ArrayList clickListeners, AdViewConfig pageLayout, DialogShower.CustomLayoutCreator customLayout) {
        super();
        this.clickListeners = clickListeners;
        this.binder = pageLayout;
        this.viewCreator = customLayout;
    }

    /**
     sets button click listeners and clickability, then adds the optional custom view
     */
    @Override
    public void onCreateView(BaseDialogFragment dialogFragment, BaseDialogFragment.DialogLayout layout, String tag) {
        // Button i takes clickListeners.get(i) and labelVisibility[i], so both must hold at least
        // as many entries as layout.buttons. For three buttons, indexes 0 to 2 are read, and a
        // shorter list or array throws when reached. Each element of the raw list is cast, so an
        // element that is not a listener throws ClassCastException.
        for(int i=0, n=layout.buttons.size(); i < n; i++) {
            layout.buttons.get(i).setOnClickListener((View.OnClickListener) clickListeners.get(i));
            layout.buttons.get(i).setClickable(binder.labelVisibility[i]);
        }

        // custom component
        if(viewCreator != null) {
           // Skipped when no creator was passed. Otherwise the creator receives the dialog and its
           // button list, and the view it returns is appended to the content area after the
           // buttons are wired.
           layout.contentArea.addView(viewCreator.onCreate(dialogFragment, layout.buttons));
        }
    }
}
