/*
 * Wraps a DataSource as a PlaybackSession callback and calls its update twice during construction.
 */
package unnamed;

public class SessionCallbackAdapter extends PlaybackSession.Callback.Base
{
	public final DataSource session;
	public SessionCallbackAdapter(DataSource session)
	{
		super();
		this.session = session;
		session.update();
		session.update();
	}
}
