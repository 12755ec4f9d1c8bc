/*
 * Saves lists and integer maps as JSON text in a private `SharedPreferences` file named by the
 * caller. Readers fetch the string under a key, return an empty collection when it is missing or
 * empty, and parse it with `org.json`. Writers build a `JSONArray` and save its text with either
 * `commit` or `apply`.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrefsStore {

	public SharedPreferences prefs;

	public PrefsStore(Context context, String fileName) {
		prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public ArrayList<Integer> getIntList(String key) {
		String listStr = prefs.getString(key, "");
		ArrayList<Integer> list = new ArrayList<Integer>();
		if (!listStr.equals("")) {
			try {
				JSONArray array = new JSONArray(listStr);
				int length = array.length();
				for (int i = 0; i < length; i++) {
					// Entries go through `optString` and `Integer.parseInt`, so both `[1,2]` and
					// `["1","2"]` give `[1, 2]`; a non-numeric entry throws
					// `NumberFormatException`.
					int item = Integer.parseInt(array.optString(i));
					list.add(item);
				}
			} catch (JSONException e) {
				// Malformed JSON fails in the `JSONArray` constructor, so the error is printed and
				// an empty list is returned.
				e.printStackTrace();
			}
		}
		return list;
	}
	
	public LinkedHashMap<Integer, Integer> getIntMap(String key) {
		String listStr = prefs.getString(key, "");
		LinkedHashMap<Integer, Integer> resultHas = new LinkedHashMap<Integer, Integer>();
		if (!listStr.equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(listStr);
				Iterator<String> keys = jsonObject.keys();
				while( keys.hasNext() ){
				    String keyWord = keys.next();
				    Object value = jsonObject.get(keyWord);
				    // Keys and values both go through `Integer.valueOf`, so `{"3":"7"}` and
				    // `{"3":7}` both map 3 to 7; insertion order follows `jsonObject.keys()`.
				    resultHas.put(Integer.valueOf(keyWord), Integer.valueOf(value.toString()));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return resultHas;
	}

	public void putList(String key, ArrayList<?> list) {
		JSONArray array = new JSONArray();
		int numLists = list.size();
		for (int i = 0; i < numLists; i++) {
			try {
				array.put(i, list.get(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// `commit` writes synchronously and waits for the file to be saved; `putListAsync` uses
		// `apply`, which updates memory at once and writes to disk later.
		prefs.edit().putString(key, array.toString()).commit();
	}
	
	public void putListAsync(String key, List<?> list) {
		JSONArray array = new JSONArray();

		int numLists = list.size();
		for (int i = 0; i < numLists; i++) {
			try {
				array.put(i, list.get(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		prefs.edit().putString(key, array.toString()).apply();
	}
	
	public ArrayList<String> getStringList(String key) {
		String listStr = prefs.getString(key, "");
		ArrayList<String> list = new ArrayList<String>();
		if (!listStr.equals("")) {
			try {
				JSONArray array = new JSONArray(listStr);
				int length = array.length();
				for (int i = 0; i < length; i++) {
					String item = array.optString(i);
					list.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Every value is written as a quoted string, so `{1=2, 5=9}` becomes `{"1":"2","5":"9"}`, the
	 * form `getIntMap` reads back. A null or empty map returns null rather than `"{}"`.
	 */
	public static String mapToJson(LinkedHashMap<?, ?> map) {
		String jsonStr = "{";
		if (map != null && !map.isEmpty()) {
			for (Object k : map.keySet()) {
				jsonStr += "\"" + k + "\":\"" + map.get(k) + "\",";
			}
			// Drops the trailing comma before closing the brace.
			jsonStr = Util.concatTwo(jsonStr.substring(0, jsonStr.length() - 1), "}");
			return jsonStr;
		}
		return null;
	}
}
