/*
 * Logs each ADG ad event and, when an ad fails to load, calls start() on the stored ADG again
 * unless the error code's ordinal is 3, 4 or 5.
 */
package unnamed;

import android.util.Log;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

public class AdGenListener extends ADGListener {

	public AdGenListener(AdManager2 adMgr, ADG adGen) {
		this.adGen = adGen;
	}

	@Override
	public void onReceiveAd() {
		Log.d("ADGListener", "Received an ad.");
	}

	@Override
	public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
		Log.d("ADGListener", "Failed to receive an ad.");
		// error codes 3 to 5 are not retried
		int ordinal = errorCode.ordinal();
		// Ordinals follow the declaration order of ADGErrorCode, so reordering that enum changes
		// which codes skip the retry. An ordinal such as 2 passes both checks and restarts
		// loading. A failure that keeps repeating keeps restarting.
		if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
			if (adGen != null) adGen.start();
		}
	}

	@Override
	public void onClickAd() {
		Log.d("ADGListener", "Did click ad.");
	}

	public final ADG adGen;

}
