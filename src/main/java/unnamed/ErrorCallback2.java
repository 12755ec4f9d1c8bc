/*
 * Callback that receives the ApiException when an API call fails.
 */
package unnamed;

public interface ErrorCallback2 extends BaseCallback {
   void onError(ApiException exception);
}
