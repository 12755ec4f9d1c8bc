/*
 * Adapts a users request to two QueryCallbacks. A transport failure gives resultHandler a null
 * list and the exception. On success, the JSON is parsed with the owner's parseUsers, and the list
 * goes to resultHandler with a null error. A parse ApiException goes to errorCallback instead.
 */
package unnamed;

import java.util.ArrayList;

public class RequestCallbackWrapper extends ObjectService.UsersCallback {
    public final QueryCallback errorCallback;

    public RequestCallbackWrapper(ObjectService usersApi, ObjectService outer, QueryCallback queryCallback, QueryCallback queryCallback2) {
        // The enclosing ObjectService instance for this inner-class superclass comes from
        // usersApi.
        usersApi.super(outer, queryCallback);
        this.errorCallback = queryCallback2;
    }

    @Override
    public void onFailure(ApiException apiException) {
        ((QueryCallback) this.resultHandler).onResult(null, apiException);
    }

    @Override
    public void onSuccess(HttpResponse2 httpResponse2) {
        ArrayList<ListItem> list;
        try {
            list = ((ObjectService) this.owner).parseUsers(httpResponse2.json);
        } catch (ApiException e) {
            // After a parse error only the error callback runs.
            this.errorCallback.onResult(null, e);
            return;
        }
        ((QueryCallback) this.resultHandler).onResult(list, null);
    }
}
