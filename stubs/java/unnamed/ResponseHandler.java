// Stand-in for NCMB's request-done handler (RequestApiCallback), which the code names
// unnamed.ResponseHandler.
package unnamed;

public interface ResponseHandler {
    void onResponse(HttpResponse2 result, ApiException error);
}
