/*
 * Receives the result of query-info generation and stores it in an AdQueryRequest. A failure
 * stores the error string in queryToken and a success stores the QueryInfo. Either outcome
 * decrements the TaskCounter exactly once.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public AdQueryRequest holder;
    public TaskCounter adCallback;

    public QueryInfoCallback(AdQueryRequest holder, TaskCounter adCallback){
        this.adCallback = adCallback;
        this.holder = holder;
    }

    @Override
    public void onFailure(String error) {
        this.holder.queryToken = error;
        this.adCallback.decrement();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.holder.queryInfo = queryInfo;
        this.adCallback.decrement();
    }


}
