/*
 * Base for API clients that send HTTP requests carrying the configured session id, API key and
 * client version, either blocking through sendRequest or asynchronously through sendRequestAsync
 * and sendRequestWithCallback. Both paths create a session id the first time one is needed and
 * store it in the shared config, so later requests through that config reuse it. The asynchronous
 * path turns each response into a call to an ApiCallback's onSuccess or onFailure. ApiCallback
 * subclasses keep the caller's result handler typed as BaseCallback and cast it back when they
 * deliver results.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Service {

    public ClientConfig config;
    public String endpoint = null;

    public Service(final ClientConfig config) {
        this.config = config;
        this.endpoint = null;
    }

    ///
    /// Asynchronous access
    ///
    public abstract class ApiCallback implements ResponseHandler {
        public Service owner = null;
        /**
         * Holds the caller's result callback under one common type for every constructor overload;
         * subclasses cast it back to the type they expect and must allow it to be null.
         */
        public BaseCallback resultHandler = null;

        public ApiCallback(Service owner, BaseCallback callback) {
            this.owner = owner;
            this.resultHandler = callback;
        }

        public ApiCallback(Service owner, TaskResultCallback callback) {
            this.owner = owner;
            this.resultHandler = callback;
        }

        public ApiCallback(Service owner, ListCallback callback) {
            this.owner = owner;
            this.resultHandler = callback;
        }

        public ApiCallback(Service owner, ItemCallback callback) {
            this.owner = owner;
            this.resultHandler = callback;
        }

        public ApiCallback(Service owner, QueryCallback callback) {
            this.owner = owner;
            this.resultHandler = callback;
        }

        /**
         * A non-null error goes to onFailure and the response is ignored; otherwise the response
         * goes to onSuccess.
         */
        @Override
        public void onResponse(HttpResponse2 result, ApiException error) {
            try {
                if(error != null) {
                    throw error;
                }
                this.onSuccess(result);
            } catch(ApiException exception) {
                this.onFailure(exception);
            }
        }

        public abstract void onSuccess(HttpResponse2 response);
        public abstract void onFailure(ApiException error);
    }

    /**
     * Bundles the path, query, method and JSON body for one request; every field starts as null.
     */
    public class RequestParams {
        public String path = null;
        public String query = null;
        public String method = null;
        public JSONObject body = null;
    }

    /**
     * Blocking request: fills in the session id if the config lacks one, builds the request from
     * the parameters and the config's credentials, and returns the executor's response, with
     * failures surfacing as ApiException.
     */
    public HttpResponse2 sendRequest(RequestParams params) throws ApiException {
        final String path = params.path;
        final String query = params.query;
        final String method = params.method;
        final JSONObject requestBody = params.body;

        if(this.config.sessionId == null) {
            this.config.sessionId = DeviceInfoProvider.createSessionId();
        }

        final String sessionId = this.config.sessionId;
        final String apiKey = this.config.apiKey;
        final String clientVersion = this.config.clientVersion;

        HttpRequestSpec spec = new HttpRequestSpec(path, query, method, requestBody, sessionId, apiKey, clientVersion);
        HttpExecutor http = new HttpExecutor(spec);
        return http.executeSync();
    }

    /**
     * Unpacks the parameters and delegates to sendRequestWithCallback.
     */
    public void sendRequestAsync(final RequestParams params, final Service.ApiCallback callback) throws ApiException {
        sendRequestWithCallback(params.path, params.query, params.method, params.body, callback);
    }

    /**
     * Same setup as sendRequest, but runs the executor as a task and reports through the callback
     * instead of returning a response.
     */
    public void sendRequestWithCallback(final String path, final String query, final String method, final JSONObject body, final Service.ApiCallback callback) throws ApiException {
        if(this.config.sessionId == null) {
            this.config.sessionId = DeviceInfoProvider.createSessionId();
        }
        final String sessionId = this.config.sessionId;
        final String apiKey = this.config.apiKey;
        final String clientVersion = this.config.clientVersion;

        HttpRequestSpec spec = new HttpRequestSpec(path, query, method, body, sessionId, apiKey, clientVersion);
        HttpExecutor http = new HttpExecutor(spec);
        http.responseHandler = new ResponseHandler() {
            @Override
            public void onResponse(HttpResponse2 result, ApiException error) {
                if(error != null) {
                    callback.onFailure(error);
                } else if(result.statusCode == 201 || result.statusCode == 200) {
                    callback.onSuccess(result);
                } else {
                    JSONObject jsonError = result.json;
                    try {
                        String code = jsonError.getString("code");
                        String message = jsonError.getString("error");
                        callback.onFailure(new ApiException(code, message));
                    } catch(JSONException exception) {
                        callback.onFailure(new ApiException("E400001", exception.getMessage()));
                    }
                }
            }
        };
        new HttpExecutor.RequestTask(http).execute(new Void[0]);
    }
}
