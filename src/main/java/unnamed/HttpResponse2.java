/*
 * Reads an HTTP response body from a stream inside the constructor and classifies it. The two JSON
 * content types are parsed into json and jsonText, and anything else is buffered whole into
 * rawBody. For statuses other than 200 and 201, the JSON code and error fields are copied into
 * errorCode and errorMessage, and a missing body or field becomes an ApiException. An E401001 code
 * also clears the stored current user.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse2 {

    @Nullable public JSONObject json = null;
    @Nullable public String jsonText = null;
    @Nullable public byte[] rawBody = null;

    public int statusCode = 0;
    @Nullable
    public String errorCode = null;
    @Nullable
    public String errorMessage = null;

    /**
     * Failures while reading or parsing are wrapped in ApiException.
     */
    public HttpResponse2(@NonNull InputStream content, int statusCode, @NonNull Map<String, List<String>> headers) throws ApiException {

        this.statusCode = statusCode;
        // The Content-Type header must be present with at least one value. Otherwise this line
        // throws NullPointerException or IndexOutOfBoundsException, and that exception is not
        // wrapped in ApiException.
        String contentType = headers.get("Content-Type").get(0);

        try {
            // Only these two exact strings count as JSON. Any other value, such as one with a
            // space before charset, is read as raw bytes.
            if (!contentType.equals("application/json") && !contentType.equals("application/json;charset=UTF-8")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The body is copied in 32 KiB chunks until read returns -1, so rawBody holds the
                // full body.
                byte[] buf = new byte[32 * 1024];

                for (; ; ) {
                    int remain = content.read(buf, 0, buf.length);
                    if (-1 == remain) {
                        break;
                    }
                    baos.write(buf, 0, remain);
                }
                rawBody = baos.toByteArray();
            } else {
                BufferedReader reader = new BufferedReader(
                    new InputStreamReader(content)
                );

                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line body is joined without them, which
                // the JSON parser does not need. The reader decodes with the platform default
                // charset.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                // An empty body leaves json and jsonText null, which makes an error status fail
                // just below.
                if (sb.length() > 0) {
                    json = new JSONObject(new String(sb));
                    jsonText = new String(sb);
                }
            }

            // An error status needs a JSON body with string fields named code and error. getString
            // throws JSONException when either field is missing, and that exception is wrapped
            // just like an I/O error.
            if(statusCode != 201 && statusCode != 200) {
            if (json == null) {
                throw new JSONException("Error response has no JSON body");
            }
            errorCode = json.getString("code");
            errorMessage = json.getString("error");
        }
        } catch (IOException | JSONException e) {
            throw new ApiException(e);
        }

        // This point is reached only after the body was read without error. On E401001 the
        // currentUser file is deleted and the in-memory user and client name are cleared. The
        // constructor still returns normally, so callers see the error only through errorCode.
        if("E401001".equals(errorCode)) {
            final String authTokenName = "currentUser";
            File tokenFile = FileStore.getFile(authTokenName);
            FileStore.init();
            tokenFile.delete();
            SessionStore.currentUser = null;
            AdUtils.getClient().name = null;

            Objects.requireNonNull(AdUtils.getClient());
        }
    }
}
