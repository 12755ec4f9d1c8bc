/*
 * Receives the outcome of ad query info generation and stores either the failure message or the
 * QueryInfo in the shared holder. Both outcomes then decrement the task counter, so it falls by
 * one whichever result arrives.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * AdMob広告取得に関するコールバックリスナー。
 */
public class QueryInfoCallback3 extends QueryInfoGenerationCallback {

    public TaskCounter callback;
    public AdQueryHolder holder;

    public QueryInfoCallback3(AdQueryHolder holder, TaskCounter callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onFailure(String s) {
        holder.label = s;
        callback.decrement();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        holder.queryInfo = queryInfo;
        callback.decrement();
    }
}
