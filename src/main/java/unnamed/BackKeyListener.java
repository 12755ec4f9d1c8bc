/*
 * Dialog key listener that swallows the back key, passing it to the owner's backHandler when one
 * is set. It also swallows the search key; every other key is left to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public final AdDialogController owner;

  public BackKeyListener(AdDialogController controller) {
    owner = controller;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (owner.backHandler != null) {
        owner.backHandler.onBackPressed();
      }
      return true;
    }
    return keyCode == KeyEvent.KEYCODE_SEARCH;
  }
}
