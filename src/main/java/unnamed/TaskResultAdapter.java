/*
 * Inner listener of RoleService, created through a qualified superclass constructor call on a
 * RoleService instance, that forwards a task's outcome to an AdsCallback. Each outcome produces at
 * most one onResults call, and none when no handler is stored.
 */
package unnamed;

/**
 * Passes task results to the stored AdsCallback: failures as they are, successes parsed.
 */
public class TaskResultAdapter extends RoleService.TaskListener {
    public final RoleService service;

    @Override
    public void onFailure(ApiException error) {
        AdsCallback callback = (AdsCallback) this.resultHandler;
        if (callback == null) return;
        callback.onResults(null, error);
    }

    @Override
    public void onSuccess(HttpResponse2 response) {
        AdsCallback callback = (AdsCallback) this.resultHandler;
        if (callback == null) return;
        try {
            // A parse failure is reported the same way as a task failure, with null results.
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
