/*
 * Dialog key listener that swallows back and search presses, on both key down and key up, and lets
 * every other key through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // consume the back (4) and search (84) keys
        return keyCode == 4 || keyCode == 84;
    }
}
