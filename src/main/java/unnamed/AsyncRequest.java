/*
 * Base for background requests. A subclass supplies performRequest, and execute, run through
 * SafeRunnable2, stores the boolean outcome in result under this object's lock. Each request also
 * carries a type, a delay and a retry count, which the one-argument constructor sets to zero.
 */
package unnamed;

public abstract class AsyncRequest extends SafeRunnable2 {
    public enum RequestType {
        AdRequest,
        AdBeaconRequest,
        ErrorBeaconRequest,
        MediaUserAttributeRequest,
        VastBeaconRequest,
        SaveUserConfig,
    }

    public final RequestType requestType;
    public final long delayMillis;
    public final int retryCount;

    public AsyncRequest(RequestType requestType, long delayMillis, int retryCount) {
        this.requestType = requestType;
        this.delayMillis = delayMillis;
        this.retryCount = retryCount;
    }

    public AsyncRequest(RequestType requestType) {
        this.requestType = requestType;
        this.delayMillis = 0L;
        this.retryCount = 0;
    }

    public abstract boolean performRequest() throws Exception;

    /** 成功したかどうかを確認する場合はこの関数の実行終了後に
     * synchronized (AsyncRequest.this) メソッドで行う
     */
    public boolean result;

    {
        // Until execute finishes, readers see false, the same value a failed request leaves.
        result = false;
    }

    @Override
    public final void execute() throws Exception {
        // performRequest runs outside the lock, so a slow request does not block readers. If it
        // throws, the assignment below is skipped, result stays false, and the exception goes up
        // to SafeRunnable2.
        boolean result = this.performRequest();
        synchronized (AsyncRequest.this) {
            this.result = result;
        }
    }
}
