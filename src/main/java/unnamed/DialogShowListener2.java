package unnamed;

/**
 * Told when a dialog is shown, with the width of its content area.
 */
public interface DialogShowListener2 {
    /**
     * The tag tells which of the activity's dialogs was shown.
     */
    void onShowDialog(BaseDialogFragment.DialogLayout dialogLayout, String tag, int contentWidth);
}
