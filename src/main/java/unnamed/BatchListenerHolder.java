package unnamed;

/**
 * Request callback bound to the LorlevikRewardedLoader it reports to.
 */
public class BatchListenerHolder implements AdRequestTask.RequestCallback {
	public final LorlevikRewardedLoader owner;

	public BatchListenerHolder(LorlevikRewardedLoader owner) {
		this.owner = owner;
	}
}
