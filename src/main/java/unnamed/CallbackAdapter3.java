/*
 * Adapts a push request callback so that failures and parsed successes reach a result callback.
 * Success responses are parsed by the owning PushApi, and a parse error goes to the separate error
 * callback instead.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackAdapter3 extends PushApi.PushRequestCallback {
   public final ResultCallback3 errorCallback;
   public final PushApi owner2;

   public CallbackAdapter3(PushApi api, PushApi owner, ResultCallback3 primaryCallback, ResultCallback3 errorCallback) {
      // This is a qualified superclass call: the superclass is an inner class of PushApi, so api
      // supplies its enclosing instance.
      api.super(owner, primaryCallback);
      this.owner2 = api;
      this.errorCallback = errorCallback;
   }

   public void onFailure(ApiException exception) {
      // Transport failures go to the primary callback with null results, not to the error
      // callback.
      ResultCallback3 callback = (ResultCallback3) this.resultHandler;
      if (callback != null) {
         callback.onResult(null, exception);
      }
   }

   public void onSuccess(HttpResponse2 response) {
      ArrayList<QueryResult> results;
      try {
         results = this.owner2.parseResults(response.json);
      } catch (ApiException e) {
         // After a parse error only the error callback runs; the primary callback is
         // not invoked.
         this.errorCallback.onResult(null, e);
         return;
      }

      ResultCallback3 callback = (ResultCallback3) this.resultHandler;
      if (callback != null) {
         callback.onResult(results, null);
      }
   }
}
