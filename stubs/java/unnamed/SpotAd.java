// Stand-in for one ad of an i-mobile spot (its state and times), which the code names
// unnamed.SpotAd; the stand-in loads nothing.
package unnamed;

import java.util.Date;

public class SpotAd {
    public AdState status = AdState.NONE;
    public Date updatedAt = new Date();
    public Date expiresAt = new Date();

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void load(AdListenerHost spot) {
    }
}
