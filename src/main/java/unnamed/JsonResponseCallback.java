/*
 * Callback that receives a parsed JSON response object together with an ApiException for the
 * error.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResponseCallback extends BaseCallback {
	void onResponse(JSONObject responseObj, ApiException error);
}
