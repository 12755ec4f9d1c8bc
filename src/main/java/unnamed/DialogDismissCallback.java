package unnamed;

/**
 * The dismiss listener DialogShower registers with each dialog: it passes the dismissal on to the
 * caller's Cancelable, if there is one.
 */
public class DialogDismissCallback implements DismissDialogListener {
    public final DialogShower shower;
    public final DialogShower.Cancelable cancelable;
    public final BaseDialogFragment fragment;

    public DialogDismissCallback(DialogShower shower, DialogShower.Cancelable cancelable, BaseDialogFragment fragment) {
        this.shower = shower;
        this.cancelable = cancelable;
        this.fragment = fragment;
    }

    @Override
    public void onDismissDialog(BaseDialogFragment.DialogLayout dialogLayout, String tag) {
        // The Cancelable is optional; without one the dismissal goes no further. The stored
        // fragment is passed on, not the layout.
        if (cancelable != null) {
            cancelable.onDismiss(fragment, tag);
        }
    }
}
