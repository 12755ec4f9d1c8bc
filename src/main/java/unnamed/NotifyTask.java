/*
 * Runnable that calls load on the imageLoader reached through host.host when one is set, and does
 * nothing otherwise.
 */
package unnamed;

public final class NotifyTask implements Runnable {

  public final AdStateListener host;

  public NotifyTask(AdStateListener host) {
    this.host = host;
  }

  @Override
  public final void run() {
    ActiveTask server = this.host.host.imageLoader;
    if (server != null)
      server.load();
  }

}
