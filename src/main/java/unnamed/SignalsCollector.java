/*
 * Contract for gathering signals for two string arrays in a given Context and reporting them
 * through a SignalsHandler.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface SignalsCollector {
    void collectSignals(Context context, String[] strArr, String[] strArr2, SignalsHandler signalsHandler);
}
