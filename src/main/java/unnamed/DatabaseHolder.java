/*
 * Implements ConfigParser.ErrorListener and only stores the loader it is given.
 */
package unnamed;

public class DatabaseHolder implements ConfigParser.ErrorListener {

	public final LorlevikRewardedLoader store;

	public DatabaseHolder(final LorlevikRewardedLoader store) {
		super();
		this.store = store;

	}
}
