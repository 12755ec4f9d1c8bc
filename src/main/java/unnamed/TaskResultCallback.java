/*
 * Callback that receives a task's response together with an error value.
 */
package unnamed;

public interface TaskResultCallback extends BaseCallback {
    void onResult(HttpResponse2 data, ApiException error);
}
