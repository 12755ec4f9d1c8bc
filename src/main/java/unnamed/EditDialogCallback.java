/*
 * Callbacks for an edit dialog's creation and for its enter button, each given the view holder and
 * an index.
 */
package unnamed;

public interface EditDialogCallback {
    void onCreateEditDialog(TextInputDialogFragment.ViewHolder holder, int index);

    void onEnterButtonClicked(TextInputDialogFragment.ViewHolder holder, int index);
}
