package unnamed;

/**
 * Told when a shown dialog comes back after the screen turned.
 */
public interface DialogOrientationListener {
    /**
     * The tag is the dialog's fragment tag, the key used in DialogCollection.
     */
    void onChangeDialogOrientation(BaseDialogFragment.DialogLayout dialogLayout, String tag);
}
