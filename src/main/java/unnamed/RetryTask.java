/*
 * Re-runs another AsyncRequest under a new request type, due time and retry count, handing the
 * actual work to the wrapped request's performRequest.
 */
package unnamed;

public class RetryTask extends AsyncRequest {

    public final AsyncRequest original;

    public RetryTask(RequestType requestType, long delayMillis, int retryCount, final AsyncRequest original) {
        super(requestType, delayMillis, retryCount);
        this.original = original;
    }

    @Override
    public boolean performRequest() throws Exception {
        return original.performRequest();
    }

}
