/*
 * Forwards window focus changes from a ViewTreeObserver to the given BannerView's
 * handleWindowFocusChanged. The final field keeps a strong reference to that view for as long as
 * this listener exists.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @NonNull public final BannerView listener;

    public WindowFocusListener(@NonNull BannerView v) {
        listener = v;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        listener.handleWindowFocusChanged(hasFocus);
    }
}
