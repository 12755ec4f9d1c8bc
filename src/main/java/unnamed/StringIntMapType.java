/*
 * Gson type token for a LinkedHashMap from String to Integer, which keeps key order.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class StringIntMapType extends TypeToken<LinkedHashMap<String, Integer>> {

}
