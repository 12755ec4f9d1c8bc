/*
 * Callback that keeps a DataSource and calls retain on it twice when constructed.
 */
package unnamed;

public class SessionCallback extends Mp4Parser.Session.Callback {
    public final DataSource session;

    public SessionCallback(DataSource session) {
        this.session = session;
        session.retain();
        session.retain();
    }
}
