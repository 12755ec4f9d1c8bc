/*
 * Records the outcome of a query-info generation in an AdQueryResult, either the QueryInfo or the
 * error message in signal. It decrements the shared TaskCounter in both cases, so the counter
 * tracks every finished generation, whether it succeeded or failed.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback2 extends QueryInfoGenerationCallback {
    public TaskCounter listener;
    public AdQueryResult holder;

    public QueryInfoCallback2(AdQueryResult set, TaskCounter listener) {
        this.listener = listener;
        this.holder = set;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        holder.queryInfo = queryInfo;
        listener.decrement();
    }

    @Override
    public void onFailure(String errorMessage) {
        holder.signal = errorMessage;
        listener.decrement();
    }
}
