/*
 * Gson type token that captures ArrayList<Integer> for deserializing generic lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
