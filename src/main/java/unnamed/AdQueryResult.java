/*
 * Bundles an ad unit ID, fixed at construction, with a signal string and a QueryInfo that both
 * start null and are assigned later.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * 広告ユニットIDとクエリ情報を保持する
 */
public class AdQueryResult {
    public String signal;
    public QueryInfo queryInfo;
    public String adUnitId;
    public AdQueryResult(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
