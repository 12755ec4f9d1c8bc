/*
 * Gson type token that captures LinkedHashMap<String, String> for generic deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class LinkedHashMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
    }
