// Stand-in for NCMB's installation of this device (NCMBInstallation), which the code names
// unnamed.ApiClient: it gets the device token from Firebase messaging and saves itself through
// InstallationService.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends ParseObjectState {
    public static ApiClient instance;

    public ApiClient(JSONObject json) {
        super("installation", json);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(new JSONObject());
        }
        return instance;
    }

    /** Asks Firebase messaging for the device token and hands it (or the failure) to the handler. */
    public void register(final ErrorCallback handler) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                handler.onFailure(task.getResult(), null);
            } else {
                handler.onFailure(null, new ApiException(task.getException()));
            }
        });
    }

    /** Sets the device token (and the device type) to be saved. */
    public void markRegistering(String deviceToken) {
        try {
            put("deviceToken", deviceToken);
            put("deviceType", "android");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public String getDeviceToken() {
        return json.optString("deviceToken", null);
    }

    public String getSessionId() {
        return getDeviceToken();
    }

    public String getRequestKey() {
        return getDeviceToken();
    }

    public String getId() throws ApiException {
        return getObjectId();
    }

    public void setSessionId(String objectId) throws ApiException {
        setObjectId(objectId);
    }

    /** Forgets the objectId, so the next save creates the installation anew. */
    public void clearDeviceToken(String objectId) throws ApiException {
        setObjectId(objectId);
    }

    public void removeField(String key) throws ApiException {
        remove(key);
    }

    /** Saves the installation; the callback hears null or the error. */
    public void addErrorCallback(final ErrorCallback2 callback) {
        InstallationService service = (InstallationService) AdUtils.getService(ServiceType.INSTALLATION);
        try {
            service.save(this, (response, error) -> callback.onError(error));
        } catch (ApiException e) {
            callback.onError(e);
        }
    }

    public void setErrorCallback(ErrorCallback2 callback) {
        addErrorCallback(callback);
    }

    private void put(String key, Object value) throws JSONException {
        json.put(key, value);
        removedKeys.add(key);
    }
}
