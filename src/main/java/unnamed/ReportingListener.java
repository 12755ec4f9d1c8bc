/*
 * On any API error, flushes the pending callbacks registered under this client's request key,
 * passing null as the second argument.
 */
package unnamed;

public final class ReportingListener implements ErrorCallback2 {
    public final ApiClient client;

    public ReportingListener(ApiClient target) {
        client = target;
    }

    @Override
    public void onError(ApiException error) {
        // The ApiException itself is not used.
        PendingCallbacks.getInstance().flushPending(client.getRequestKey(), null);
    }
}
