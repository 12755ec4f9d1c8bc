/*
 * Service for the "push" endpoint. buildRequest assembles request parameters against the
 * configured base URL. parseResults turns a response's results array into QueryResult objects and
 * reports parse failures as ApiException.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushApi extends Service {

	/**
	 * コンストラクタ
	 *
	 * @param config APIとAPP情報
	 */
	public PushApi(ClientConfig config) {
		super(config);

		this.endpoint = "push";
	}


	public RequestParams buildRequest(String api, JSONObject header, JSONObject data, String query) throws ApiException {
		// リクエストパラメーター
		RequestParams requestParams = new RequestParams();
		// The path is a plain concatenation, so baseUrl must end with any separator it needs:
		// "api/" gives "api/push".
		final String apiPath = this.config.baseUrl + this.endpoint;
		requestParams.path = apiPath;
		// データパラメータ (GETメソッドでデータパラメータがない場合は空のJSONを設定)
		if ((data == null) && query.equals("GET")) {
			requestParams.body = new JSONObject();
		} else if (data != null) {
			requestParams.body = data;
		}
		requestParams.query = query;

		return requestParams;
	}

	public ArrayList<QueryResult> parseResults(JSONObject response) throws ApiException {

		try {

			// A missing results key or an element that is not an object raises JSONException,
			// which becomes ApiException E400001. An empty array gives an empty list, and order is
			// kept.
			final JSONArray results = response.getJSONArray("results");
			final ArrayList<QueryResult> entries = new ArrayList<QueryResult>();

			for (int i = 0; i < results.length(); ++i) {

				final QueryResult entry = new QueryResult(results.getJSONObject(i));
				entries.add(entry);
			}

			return entries;

		} catch (JSONException e) {

			throw new ApiException("E400001", "Invalid JSON format.");
		}

	}

	/**
	 * Abstract callback that only forwards the api and the callback to Service.ApiCallback. It is
	 * an inner class, so each instance also needs an enclosing PushApi.
	 */
	public abstract class PushRequestCallback extends Service.ApiCallback {
		/**
		 * コンストラクタ
		 *
		 * @param api      API
		 * @param callback コールバック
		 */
		public PushRequestCallback(PushApi api, final ResultCallback3 callback) {
			super(api, callback);
		}
	}
}
