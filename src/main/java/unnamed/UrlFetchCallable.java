/*
 * Fetches one URL through `AdUtils.httpGet` when called, so the request can be submitted to an
 * executor as a `Callable`.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the response body, or the literal string "error" if the request throws AdErrorException.
 */
public final class UrlFetchCallable implements Callable
{
    public final String uri;

    @Override
    public final Object call()
    {
        // `result` starts as the URI and is replaced by the body on success, or by the error
        // marker on failure.
        String result = uri;
        try
        {
            CharSequence response = AdUtils.httpGet(result);
            result = response.toString();
        }
        catch (AdErrorException e)
        {
            (new StringBuilder()).append("send uri:").append(result);
            AdUtils.logDebug("Network RequestFromHtml Request send Error.", "");
            result = "error";
        }

        return result;
    }

    public UrlFetchCallable(String uri)
    {
        super();
        this.uri = uri;
    }
}
