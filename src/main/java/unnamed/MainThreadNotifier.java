/*
 * Posts an ad click to the main thread; it is delivered only if, when the post runs, the notifier
 * is not cancelled and listener and callback are both set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainThreadNotifier {
    public Object handler; // stand-in member
    @NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public Viewable listener = null;
    @Nullable
    public ViewableCallback callback = null;
    /**
     * Read when the posted runnable runs, so setting it after notifyOnMain still suppresses a
     * click not yet delivered.
     */
    public boolean cancelled = false;

    public MainThreadNotifier(final Viewable listener, final ViewableCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    public MainThreadNotifier() {
    }

    public void notifyOnMain() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null && callback != null) {
                    callback.onAdClick(listener);
                }
            }
        });
    }
}
