/*
 * Fetches the URI with AdUtils.httpGet and parses the body with AdUtils.parseJsonObject. It
 * returns the parsed result, or null when an AdErrorException is thrown; the AdSlot argument is
 * not kept.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class UriFetchCallable implements Callable {

	public final String uri;


	public UriFetchCallable(final AdSlot slot, String uri) {

		this.uri = uri;

	}

	@Override
	public final Object call() {

		String uri = this.uri;

		Object result = uri;

		try {

			result = AdUtils.parseJsonObject(AdUtils.httpGet(uri));

		} catch(AdErrorException e) {

			new StringBuilder().append("send uri:").append(uri);

			AdUtils.logDebug("Network Imp Request send Error.", "");

			result = null;

		}

		return result;
	}
}
