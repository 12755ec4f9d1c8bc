/*
 * Describes an HTTP request, with a builder that collects the method, headers, URL-encoded query
 * parameters, tag and body. In build, the builder appends the parameters to the URL string and
 * parses the result into a URL. A request can be turned back into a builder to derive a variant of
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpRequest {
    public final URL url;
    public final HttpMethod method;
    public final String tag;
    public final Map<String, String> headers;
    @Nullable
    public String body;

    public HttpRequest(URL url, HttpMethod method, String tag, Map headers) {
        this.url = url;
        this.method = method;
        this.tag = tag;
        this.headers = headers;
    }

    public static class HttpRequestBuilder {
        public String urlString;
        public HttpMethod method;
        public final Map<String, String> headers;
        public final Map<String, String> params;
        public String tag;
        @Nullable
        public String body;
        public HttpRequestBuilder(String link) {
            this.urlString = link;
            this.method = HttpMethod.GET;
            this.headers = new HashMap<>();
            this.params = new HashMap<>();
        }

        /**
         * Only the value is encoded, using the default charset. URLEncoder writes a space as "+",
         * which is then replaced by "%20", so "a b" becomes "a%20b". Keys go in unchanged, and a
         * repeated name keeps the last value.
         */
        public HttpRequestBuilder addParam(@NonNull String paramName, @NonNull String paramValue) {
            try {
                paramValue = URLEncoder.encode(paramValue, Charset.defaultCharset().name()).replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // パラメータ値のエンコードに失敗した場合、そのままにする
            }
            this.params.put(paramName, paramValue);
            return this;
        }

        /**
         * The headers map is shared with the source request rather than copied, params start
         * empty, and body is left null.
         */
        public HttpRequestBuilder(HttpRequest request) {
            this.urlString = request.url.toString();
            this.method = request.method;
            this.headers = request.headers;
            this.tag = request.tag;
            this.params = new HashMap<>();
        }

        public HttpRequest build() {
            if (!this.params.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // If the URL already has a query, the parameters are joined with "&"; otherwise a
                // query is started with "?". Their order follows HashMap iteration, not the order
                // of the addParam calls.
                if (this.urlString.contains("?")) {
                    builder.append("&");
                }
                else {
                    builder.append("?");
                }

                Iterator entryIterator = this.params.entrySet().iterator();
                while(entryIterator.hasNext()) {
                    Map.Entry<String, String> paramEntry = (Map.Entry)entryIterator.next();
                    builder.append(paramEntry.getKey());
                    builder.append("=");
                    builder.append(paramEntry.getValue());
                    builder.append("&");
                }
                // Drops the trailing "&" written after the last pair, so one param k=v on a URL
                // without "?" yields the suffix "?k=v".
                builder.delete(builder.length() - 1, builder.length());
                urlString = urlString + builder.toString();
            }

            URL url;
            try {
                url = new URL(urlString);
            } catch (MalformedURLException e) {
                throw new IllegalStateException(Util.newBuilder("illegal URL: ").append(urlString).toString());
            }
            HttpRequest request = new HttpRequest(url, method, tag, headers);
            request.body = body;
            return request;
        }
    }
}
