/*
 * Network callback that passes its stored i0 instance to the static i0.b each time the system
 * reports a network as available.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.five_corp.ad.i0;

public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final i0 listener;

    public ConnectivityCallback(i0 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // The base handler runs first, and then the stored instance is handed on.
        i0.b(this.listener);
    }

}
