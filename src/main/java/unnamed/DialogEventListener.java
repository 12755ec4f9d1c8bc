package unnamed;

/**
 * Callbacks for the creation, orientation change, dismissal and showing of dialogs, each keyed by
 * a tag string.
 */
public interface DialogEventListener {
  void onCreateDialog(BaseDialogFragment dialogFragment, BaseDialogFragment.DialogLayout dialogLayout,
                      String tag);

  void onChangeDialogOrientation(BaseDialogFragment.DialogLayout dialog, String tag);

  void onDismissDialog(BaseDialogFragment.DialogLayout dialog, String tag);

  void onShowDialog(BaseDialogFragment.DialogLayout dialog, String tag, int currentBadge);
}
