/*
 * Handles the outcome of a device registration step for a string key. When that step failed, the
 * waiters for the key are released at once with the error. When it succeeded, the key is marked on
 * the ApiClient and a follow-up error callback is attached. That callback releases the waiters
 * with no error on success, looks up installation records by the device token on E409001, and
 * clears the token and date fields on E404001. Other error codes lead to no action.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceRegistrationHandler implements ErrorCallback {
    public final ApiClient client;

    public DeviceRegistrationHandler(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public void onFailure(String key, ApiException exception) {
        // A null exception means the first step succeeded, and only then is the follow-up callback
        // installed.
        if (exception == null) {
            // The key is flagged on the client before the follow-up callback is attached; the
            // callback later flushes waiters under the same key.
            this.client.markRegistering(key);
            this.client.addErrorCallback(new ErrorCallback2() {
                @Override
                public void onError(ApiException exception) {
                    // Success of the follow-up releases the pending callbacks for this key with a
                    // null error.
                    if (exception == null) {
                        PendingCallbacks.getInstance().flushPending(key, null);
                    } else if ("E409001".equals(exception.code)) {
                        ApiClient apiClient = DeviceRegistrationHandler.this.client;
                        ApiClient defaultClient = ApiClient.instance;
                        // The branches below dispatch on the builder's type to the matching
                        // service; the builder here is created with "installation".
                        RequestBuilder<JSONObject> requestBuilder = new RequestBuilder<>("installation");
                        String deviceToken = apiClient.getDeviceToken();
                        try {
                            // The device token is encoded by the builder before it goes into the
                            // query, and a JSONException is rethrown unchecked as
                            // IllegalArgumentException, so it leaves this callback.
                            requestBuilder.query.put("deviceToken", requestBuilder.encodeValue(deviceToken));
                        } catch (JSONException e) {
                            throw new IllegalArgumentException(e.getMessage());
                        }
                        // A single SessionListener receives the result whichever branch runs, each
                        // branch wrapping it in its own adapter type.
                        SessionListener sessionListener = new SessionListener(apiClient);
                        // Every branch has the same shape: get the service, build the body, wrap
                        // the listener, send asynchronously, and pass a synchronously thrown
                        // ApiException to the adapter, so failures reach the listener by the same
                        // path as asynchronous results.
                        if (requestBuilder.type.equals("user")) {
                            ObjectService usersApi = (ObjectService) AdUtils.getService(ServiceType.USER);
                            JSONObject body = requestBuilder.buildBody();
                            ListCallbackAdapter listCallbackAdapter = new ListCallbackAdapter(requestBuilder, sessionListener);
                            // Throws NullPointerException if the user service lookup returned
                            // null, before any request is sent.
                            Objects.requireNonNull(usersApi);
                            try {
                                usersApi.sendRequestAsync(usersApi.buildUsersRequest(body), new RequestCallbackWrapper(usersApi, usersApi, listCallbackAdapter, listCallbackAdapter));
                            } catch (ApiException e) {
                                listCallbackAdapter.onResult(null, e);
                            }
                        } else if (requestBuilder.type.equals("role")) {
                            RoleService roleService = (RoleService) AdUtils.getService(ServiceType.ROLE);
                            JSONObject body = requestBuilder.buildBody();
                            ListCallbackAdapter2 listCallbackAdapter2 = new ListCallbackAdapter2(requestBuilder, sessionListener);
                            // Role and file queries go through sendRequestWithCallback with an
                            // explicit GET to the service's base URL plus endpoint.
                            String url = roleService.config.baseUrl + roleService.endpoint;
                            try {
                                roleService.sendRequestWithCallback(url, "GET", null, body, new TaskResultAdapter(roleService, roleService, listCallbackAdapter2));
                            } catch (ApiException e) {
                                listCallbackAdapter2.onResults(null, e);
                            }
                        } else if (requestBuilder.type.equals("push")) {
                            PushApi pushApi = (PushApi) AdUtils.getService(ServiceType.PUSH);
                            JSONObject body = requestBuilder.buildBody();
                            ItemDispatcher itemDispatcher = new ItemDispatcher(requestBuilder, sessionListener);
                            Objects.requireNonNull(pushApi);
                            try {
                                // Push and installation queries build a GET request with null
                                // first arguments and the built body, then send it asynchronously.
                                pushApi.sendRequestAsync(pushApi.buildRequest(null, null, body, "GET"), new CallbackAdapter3(pushApi, pushApi, itemDispatcher, itemDispatcher));
                            } catch (ApiException e) {
                                itemDispatcher.onResult(null, e);
                            }
                        } else {
                            if (requestBuilder.type.equals("installation")) {
                                InstallationService installationService = (InstallationService) AdUtils.getService(ServiceType.INSTALLATION);
                                JSONObject body = requestBuilder.buildBody();
                                CallbackAdapter callbackAdapter = new CallbackAdapter(requestBuilder, sessionListener);
                                Objects.requireNonNull(installationService);
                                try {
                                    installationService.sendRequestAsync(installationService.buildRequest(null, null, body, "GET"), new ApiRequestCallbackAdapter(installationService, installationService, callbackAdapter, callbackAdapter));
                                } catch (ApiException e) {
                                    callbackAdapter.onResult(null, e);
                                }
                            } else if (requestBuilder.type.equals("file")) {
                                FileService fileService = (FileService) AdUtils.getService(ServiceType.FILE);
                                JSONObject body = requestBuilder.buildBody();
                                ForwardingCallback forwardingCallback = new ForwardingCallback(requestBuilder, sessionListener);
                                String url = new StringBuilder(fileService.config.baseUrl + fileService.endpoint).toString();
                                try {
                                    fileService.sendRequestWithCallback(url, "GET", null, body, new CallbackAdapter2(fileService, fileService, forwardingCallback));
                                } catch (ApiException e) {
                                    forwardingCallback.deliverItems(null, e);
                                }
                            } else {
                                // Any other type is treated as an object class name and queried
                                // through the object service.
                                ClassesQuery classesQuery = (ClassesQuery) AdUtils.getService(ServiceType.OBJECT);
                                String className = requestBuilder.type;
                                JSONObject body = requestBuilder.buildBody();
                                ListCallbackAdapter3 listCallbackAdapter3 = new ListCallbackAdapter3(requestBuilder, sessionListener);
                                Objects.requireNonNull(classesQuery);
                                // A null or empty class name is reported to the adapter as
                                // E400003.
                                if (className == null || className.isEmpty()) {
                                    listCallbackAdapter3.onResult(null, new ApiException("E400003", "className is must not be null or empty"));
                                }
                                // The URL is formed from the base URL builder, the object endpoint
                                // and the class name.
                                String url = Util.appendTwoStr(new StringBuilder().append(classesQuery.config.baseUrl), classesQuery.endpoint, className);
                                try {
                                    classesQuery.sendRequestWithCallback(url, "GET", null, body, new ResponseCallbackAdapter(classesQuery, classesQuery, listCallbackAdapter3, className));
                                } catch (ApiException e) {
                                    listCallbackAdapter3.onResult(null, e);
                                }
                            }
                        }
                    } else if ("E404001".equals(exception.code)) {
                        ApiClient apiClient = DeviceRegistrationHandler.this.client;
                        try {
                            apiClient.clearDeviceToken(null);
                            apiClient.removeField("createDate");
                            apiClient.removeField("updateDate");
                            apiClient.addErrorCallback(new ReportingListener(apiClient));
                        } catch (ApiException e) {
                            Log.e("Error", e.toString());
                        }
                    }
                }
            });
        } else {
            // A failure of the first step goes straight to the waiters for this key.
            PendingCallbacks.getInstance().flushPending(key, exception);
        }
    }
}
