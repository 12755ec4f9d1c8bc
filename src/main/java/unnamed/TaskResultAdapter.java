package unnamed;

/**
 * Passes task results to the stored callback. Failures go to a JsonResponseCallback; successes are
 * parsed and go to an AdsCallback.
 */
public class TaskResultAdapter extends RoleService.TaskListener {
    public final RoleService service;

    @Override
    public void onFailure(ApiException error) {
        JsonResponseCallback callback = (JsonResponseCallback) this.callback;
        if (callback == null) return;
        callback.onResponse(null, error);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        AdsCallback callback = (AdsCallback) this.callback;
        if (callback == null) return;
        // A parse failure is delivered to the same callback with null results, not thrown.
        try {
            callback.onResults(service.parseResults(response.json), null);
        } catch (ApiException error) {
            callback.onResults(null, error);
        }
    }

    public TaskResultAdapter(RoleService service, RoleService target, AdsCallback callback) {
        service.super(target, callback);
        this.service = service;
    }
}
