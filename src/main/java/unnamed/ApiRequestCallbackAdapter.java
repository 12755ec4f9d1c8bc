package unnamed;

import java.util.ArrayList;

public class ApiRequestCallbackAdapter extends ConnectionService.Adapter {
    public final ListCallback errorCallback;
    public final ConnectionService outer;

    public ApiRequestCallbackAdapter(ConnectionService outer, final ConnectionService owner, final ListCallback callback, final ListCallback errorCallback) {
        outer.super(owner, callback);
        this.outer = outer;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(TaskResult response) {
        ArrayList<ApiClient> clients = null;

        try {
            clients = this.outer.parseClients(response.json);
        } catch (TaskException e) {
            this.errorCallback.onResult(null, e);
        }

        final ListCallback cb = (ListCallback) this.resultHandler;
        if(cb != null) {
            cb.onResult(clients, null);
        }
    }

    @Override
    public void onFailure(TaskException error) {
        // The result handler is optional; with none set, the failure is dropped.
        final ListCallback cb = (ListCallback)this.resultHandler;
        if(cb != null) {
            cb.onResult(null, error);
        }
    }
}
