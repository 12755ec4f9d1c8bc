/*
 * Single-method callback taking a dialog's DialogLayout and a string.
 */
package unnamed;

public interface DismissDialogListener {
    void onDismissDialog(BaseDialogFragment.DialogLayout dialogLayout, String str);
}
