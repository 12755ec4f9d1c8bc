/*
 * Receives the Mobile Ads SDK initialization-complete event and writes a debug log line with the
 * returned initialization status appended.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        MyLog.logDebugStatic("admob_0_1初期化完了" + initializationStatus);
    }
}
