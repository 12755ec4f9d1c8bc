// Stand-in for NCMB's request description (NCMBRequest), which the code names
// unnamed.HttpRequestSpec. The callers pass the HTTP method second; GET is the default.
package unnamed;

import org.json.JSONObject;

public class HttpRequestSpec {
    public final String url;
    public final String method;
    public final JSONObject body;
    public final String apiKey;

    public HttpRequestSpec(String url, String method, String query, JSONObject body, String sessionId, String apiKey, String clientVersion) {
        this.url = url;
        this.method = method != null ? method : "GET";
        this.body = body;
        this.apiKey = apiKey;
    }
}
