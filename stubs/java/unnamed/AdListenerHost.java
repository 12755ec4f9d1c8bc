// Stand-in for i-mobile's spot record (one registered spot id with its listener and state),
// which the code names unnamed.AdListenerHost.
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdListenerHost {
    public String spotId;
    public Mode mode;
    public ActiveTask listener;
    public LoadState status = LoadState.NONE;
    public int adCount;
    public List<AdSlot> ads = new ArrayList<>();
    public Date requestDate = new Date();
    public String baseUrl;
    public String html;

    public AdListenerHost() {
    }

    public AdListenerHost(String spotId, Mode mode) {
        this.spotId = spotId;
        this.mode = mode;
    }

    public void setLoadState(LoadState state) {
        this.status = state;
    }

    /** The stand-in has no network: a (re)load reports the spot ready to its listener. */
    public void reload() {
        status = LoadState.START;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
