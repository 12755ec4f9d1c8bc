package unnamed;

/**
 * This is used to decide the browser to handle click redirection event.
 */
public enum ClickRedirectType {
    /**
     * Redirect to the external browser.
     */
    REDIRECT_IN_BROWSER(0),
    /**
     * Redirect in Internal Webview.
     */
    REDIRECT_IN_WEBVIEW(1);
    /**
     * The Type value. {@link ClickRedirectType#REDIRECT_IN_BROWSER} = 0,
     * {@link ClickRedirectType#REDIRECT_IN_WEBVIEW} = 1
     */
    public final int v;

    /**
     * The stored value matches the declaration order, 0 then 1.
     */
    ClickRedirectType( int v ) {
        this.v = v;
    }
}
