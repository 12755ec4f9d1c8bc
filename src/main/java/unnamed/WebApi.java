package unnamed;

/**
 * The one setting that points the app's server URLs at another machine (the web API stand-in,
 * stubs/server): the system property webapi.base, or else the environment variable WEBAPI_BASE,
 * e.g. http://127.0.0.1:8090. The request tasks pass each URL through url() before opening it.
 */
public class WebApi {

    /**
     * Replaces the URL's scheme and host with the setting; without the setting the URL stays as it is.
     */
    public static String url(String url) {
        // The system property wins; the environment variable serves only as its default.
        String base = System.getProperty("webapi.base", System.getenv("WEBAPI_BASE"));
        if (base == null || base.isEmpty() || url == null) return url;
        // Only the scheme and host are replaced, and the path and query are kept. A base ending in
        // '/' would give a double slash.
        return url.replaceFirst("^https?://[^/]*", base);
    }
}
