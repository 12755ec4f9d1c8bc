/*
 * Passes a request's result on to an optional JsonResponseCallback. On success it gives the
 * request JSON and the response JSON to the outer InstallationService's handleResponse, then
 * forwards the response JSON with any ApiException that call threw. On failure it records the
 * exception code under key and forwards a null response with the exception. Nothing is forwarded
 * when the inherited resultHandler is null.
 */
package unnamed;

import org.json.JSONObject;

public class JsonRequestCallback extends InstallationService.Base
{
    public final JSONObject json;

    public final String key;

    public final InstallationService outer;

    public JsonRequestCallback(final InstallationService outer, InstallationService installationservice,
                        final JsonResponseCallback jsonresponsecallback,
                        final JSONObject jsonobject, final String key)
    {
        // Base is an inner class of InstallationService, so its constructor needs outer as the
        // enclosing instance.
        outer.super(installationservice, jsonresponsecallback);
        this.outer = outer;
        json = jsonobject;
        this.key = key;
    }

    @Override
    public void onFailure(ApiException apiexception)
    {
        InstallationService.recordFailure(key, apiexception.code);
        JsonResponseCallback responseCallback = (JsonResponseCallback) resultHandler;
        if (responseCallback != null)
        {
            responseCallback.onResponse(null, apiexception);
        }
    }

    @Override
    public void onSuccess(HttpResponse2 response)
    {
        ApiException apiexception;
        try
        {
            outer.handleResponse(json, response.json);
            apiexception = null;
        }
        catch (ApiException apiexception1)
        {
            apiexception = apiexception1;
        }
        JsonResponseCallback responseCallback = (JsonResponseCallback) resultHandler;
        if (responseCallback != null)
        {
            responseCallback.onResponse(response.json, apiexception);
        }
    }
}
