/*
 * Context wrapper that delegates to its base context and carries a public NotificationManager
 * field that the constructor leaves unset.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * NotificationManagerを持たせるためのContextWrapperのサブクラス.
 */
public class NotificationContextWrapper extends ContextWrapper {
    public NotificationManager notificationManager;

    public NotificationContextWrapper(Context base) {
        super(base);
    }


}
