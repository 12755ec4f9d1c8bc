/*
 * Callback that receives a failure as an id string together with its ApiException.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
	void onFailure(String id, ApiException error);
}
