/*
 * Ways a redirect can be handled, each with a fixed code from 0 to 4.
 */
package unnamed;

public enum RedirectType {
    REDIRECT_IN_BROWSER(0),
    REDIRECT_IN_WEBVIEW(1),
    BEACON(2),
    REDIRECT_TO_APP(3),
    NONE(4);

    public final int code;

    RedirectType(int code) {
        this.code = code;
    }
}
