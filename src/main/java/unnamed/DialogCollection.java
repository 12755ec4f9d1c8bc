package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * The dialogs of one activity and their listeners, each map keyed by the dialog's fragment tag.
 * The activity (a DialogEventListener) hands each fragment callback to the entry with that tag.
 */
public class DialogCollection {
    /**
     * The tag is the key, so a second dialog added under the same tag replaces the first.
     */
    public final HashMap<String, BaseDialogFragment> dialogs = new HashMap<>();
    public final HashMap<String, ViewCreateListener> viewCreateListeners = new HashMap<>();
    public final HashMap<String, DismissDialogListener> dismissListeners = new HashMap<>();
    public final HashMap<String, DialogOrientationListener> orientationListeners = new HashMap<>();
    public final HashMap<String, DialogShowListener2> showListeners = new HashMap<>();

    /**
     * Each call returns a new, empty collection, so no dialogs are shared between activities.
     */
    public static DialogCollection create(Activity activity) {
        return new DialogCollection();
    }
}
