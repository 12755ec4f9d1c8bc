/*
 * Callback that ties one HTTP request to the loader running it, for that loader's request task.
 */
package unnamed;

public class ViewBinder implements HttpRequestLoader.RequestTask.Callback {
    public final HttpRequestLoader owner;
    public final HttpRequest binding;

    public ViewBinder(HttpRequestLoader httpRequestLoader, HttpRequest httpRequest) {
        this.owner = httpRequestLoader;
        this.binding= httpRequest;
    }
}
