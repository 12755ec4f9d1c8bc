/*
 * Extends AppInfoChecker to read a server timestamp, in seconds, from the parsed response under
 * the requestTime key and pass it to an OnCurrentTimeFoundListener. If the parse yields null, or a
 * JSONException occurs (for example, the key is missing), onNotFound is called instead.
 */
package net.dalterel.pstemp.contents;

import net.dalterel.pstemp.activities.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfoChecker;

public class LoginBonusAppinfoManager extends AppInfoChecker {
	public static interface OnCurrentTimeFoundListener {
		public void onFound(long currentTimeSec);
		
		public void onNotFound();
	}

	private final String JSON_KEY_CURRENT_TIME = "requestTime";

	private OnCurrentTimeFoundListener onCurrentTimeFoundListener;

	/**
	 * コンストラクタ
	 */
	public LoginBonusAppinfoManager(BaseActivity activity) {
		super(activity);
	}

	@Override
	public JSONObject postExecute(String jsonStr) {
		JSONObject json = null;
		try {
			json = super.postExecute(jsonStr);
			// When no listener is set, a null result is passed back as null without being read.
			if (json == null && onCurrentTimeFoundListener != null) {
				onCurrentTimeFoundListener.onNotFound();
				return null;
			}

			if (onCurrentTimeFoundListener != null) {
				long currentTimeSec = json
						.getLong(JSON_KEY_CURRENT_TIME);
				onCurrentTimeFoundListener.onFound(currentTimeSec);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			
			if (onCurrentTimeFoundListener != null) {
				onCurrentTimeFoundListener.onNotFound();
			}
		}

		return json;
	}

	public void setOnCurrentTimeFoundListener(OnCurrentTimeFoundListener onCurrentTimeFoundListener) {
		this.onCurrentTimeFoundListener = onCurrentTimeFoundListener;
	}
}
