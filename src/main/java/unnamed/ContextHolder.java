/*
 * Keeps a single Context, set once in the constructor and never reassigned.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
