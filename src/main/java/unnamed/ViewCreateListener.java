/*
 * Callback given a BaseDialogFragment, its DialogLayout and the dialog's tag.
 */
package unnamed;

public interface ViewCreateListener {
    void onCreateView(BaseDialogFragment baseDialogFragment, BaseDialogFragment.DialogLayout dialogLayout, String dialogTag);

}
