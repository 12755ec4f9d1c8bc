/*
 * Mutable holder for an ad unit ID plus its QueryInfo and query token, which both start null.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public class AdQueryRequest {

    public String adUnitId;
    public QueryInfo queryInfo;
    public String queryToken;

    public AdQueryRequest(String _adUnitId) {
        adUnitId = _adUnitId;
    }

}
