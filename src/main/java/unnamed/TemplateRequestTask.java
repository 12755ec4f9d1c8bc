/*
 * Runnable that fetches a template over HTTP and stores the request URL and the response in the
 * holder's spot state, clearing the spot's loading flag when it finishes.
 */
package unnamed;

public final class TemplateRequestTask implements Runnable {

    public final TemplateHolder holder;
    public final String url;

    public TemplateRequestTask(TemplateHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // The URL and response are stored only after the fetch returns, so a failed fetch
            // leaves the spot's previous values in place.
            String template = AdUtils.httpGet(this.url);
            SpotState spot = this.holder.spot;
            spot.requestUrl = this.url;
            spot.templateUrl = template;
            new StringBuilder().append("templateRequestUrl :").append(this.url);
            AdUtils.logException(null);
        } catch (AdErrorException e) {
            new StringBuilder().append("templateRequestUrl :").append(this.url);
            AdUtils.logException(e);
        } finally {
            // Runs on success, on a logged failure and on any unchecked exception, so the loading
            // flag is always cleared once run ends.
            this.holder.spot.loading.set(false);
        }
    }
}
