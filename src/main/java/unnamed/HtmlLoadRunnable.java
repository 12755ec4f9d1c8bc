/*
 * Runnable that loads a request's HTML string into the slot's listener spot. It passes the
 * request's baseUrl with the text/html type and utf-8 encoding. As a Runnable it can be posted to
 * run later.
 */
package unnamed;

public final class HtmlLoadRunnable implements Runnable {
	public final AdSlot htmlHost;
	public final AdListenerHost request;

	@Override
	public final void run() {
		AdSpot spot = this.htmlHost.listener;
		AdListenerHost request = this.request;
		spot.loadData(request.baseUrl, request.html, "text/html", "utf-8");

	}

	public HtmlLoadRunnable(AdSlot htmlHost, AdListenerHost request) {
		this.htmlHost = htmlHost;
		this.request = request;
	}
}
