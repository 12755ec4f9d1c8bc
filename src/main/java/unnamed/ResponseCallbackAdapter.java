/*
 * A query task that forwards an ad-list API result to a ResultCallback2. On success it parses the
 * response JSON under the stored key into Ad objects. On a request failure or a parse failure it
 * passes a null list together with the error.
 */
package unnamed;

import java.util.List;

/**
 * 负责将Ad列表api接口的响应数据转换成java数据对象，并回传给回调
 */
public class ResponseCallbackAdapter extends ClassesQuery.ClassesQueryTask {

    public final String key;
    public final ClassesQuery outer;

    public ResponseCallbackAdapter(ClassesQuery outer, ClassesQuery parser, ResultCallback2 callback, String key) {
        outer.super(parser, callback);
        this.outer = outer;
        this.key = key;
    }

    @Override
    public void onFailure(ApiException error) {
        ResultCallback2 resultCallback = (ResultCallback2) this.resultHandler;
        if (resultCallback != null) {
            resultCallback.onResult(null, error);
        }

    }

    @Override
    public void onSuccess(HttpResponse2 response) {
        // When no callback is set, the response is not parsed at all, so a missing handler skips
        // the work and any parse error.
        ResultCallback2 resultCallback = (ResultCallback2) this.resultHandler;
        if (resultCallback != null) {
            try {
                List<Ad> results = this.outer.parseResults(this.key, response.json);
                resultCallback.onResult(results, null);
            } catch (ApiException error) {
                resultCallback.onResult(null, error);
            }

        }
    }
}
