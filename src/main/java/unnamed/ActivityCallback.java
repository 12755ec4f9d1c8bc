/*
 * Single-method callback interface that receives an Activity instance.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityAttached(Activity activity);
}
