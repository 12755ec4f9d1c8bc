/*
 * Delivers an InstallationService response to list callbacks: a successful response is parsed by
 * the outer service into ApiClient objects and handed to the result handler, while request errors
 * reach that same handler with a null list.
 */
package unnamed;

import java.util.ArrayList;

public class ApiRequestCallbackAdapter extends InstallationService.Adapter {
    public final ListCallback errorCallback;
    public final InstallationService outer;

    public ApiRequestCallbackAdapter(InstallationService outer, final InstallationService owner, final ListCallback callback, final ListCallback errorCallback) {
        outer.super(owner, callback);
        this.outer = outer;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(HttpResponse2 response) {
        ArrayList<ApiClient> clients = null;

        // A parse failure goes to errorCallback rather than the result handler and returns before
        // any success delivery.
        try {
            clients = this.outer.parseClients(response.json);
        } catch (ApiException e) {
            this.errorCallback.onResult(null, e);
            return;
        }

        // The result handler may be null, in which case the parsed list is dropped.
        final ListCallback cb = (ListCallback) this.resultHandler;
        if(cb != null) {
            cb.onResult(clients, null);
        }
    }

    @Override
    public void onFailure(ApiException error) {
        final ListCallback cb = (ListCallback)this.resultHandler;
        if(cb != null) {
            cb.onResult(null, error);
        }
    }
}
