/*
 * A Gson type token that keeps the HashMap<String, String> type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>>{}
