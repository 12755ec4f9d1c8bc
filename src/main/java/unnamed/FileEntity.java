/*
 * Holds the JSON state of one record in the "files" collection. The constructor seeds null
 * placeholders for fileName, fileData and acl, lists acl in removedKeys and sets excludedKeys to
 * the fixed file field list. mergeFields then copies every key of an incoming JSON object over the
 * stored state.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileEntity extends ParseObjectState {
    public static final List<String> FILE_FIELDS = Arrays.asList(
            "fileName",
            "fileData",
            "mimeType",
            "fileSize",

            "createDate",
            "updateDate",
            "acl");

    public FileEntity() throws ApiException {
        super("files");

        try {
            this.json.put("fileName", (Object)null);
        } catch (final JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        try {
            this.json.put("fileData", (Object)null);
        } catch (final JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        try {
            this.json.put("acl", (Object)null);
        } catch (final JSONException e) {
            // Unlike the two placeholders above, a failure on acl surfaces as ApiException E400004
            // rather than IllegalArgumentException.
            throw new ApiException("E400004", e.getMessage());
        }
        this.removedKeys.add("acl");

        // excludedKeys now refers to the shared FILE_FIELDS list, which Arrays.asList makes
        // fixed-size, so adding to it or removing from it throws.
        this.excludedKeys = FILE_FIELDS;
    }

    public void mergeFields(final JSONObject json) throws ApiException {
        // A null argument leaves the stored state unchanged.
        if (null != json) {
            try {
                // A JSON object with only createDate gets updateDate copied from it; for example
                // {createDate: X} becomes {createDate: X, updateDate: X}. This also changes the
                // caller's object.
                if(json.has("createDate") && !json.has("updateDate")) {
                    json.put("updateDate", json.getString("createDate"));
                }

                final Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    // Keys already present are overwritten, and stored keys missing from json are
                    // kept.
                    this.json.put(key, json.get(key));
                }
            } catch (final JSONException e) {
                throw new ApiException("E400001", e.getMessage());
            }
        }
    }
}
