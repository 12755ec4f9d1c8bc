/*
 * Refreshes the owner's state only if the stored token still equals owner.pendingRetryToken when
 * the task runs; the token must be non-null.
 */
package unnamed;

public class TokenCheckTask implements Runnable {
  public final MovieCacheDownloader owner;
  public final Object token;

  public TokenCheckTask(MovieCacheDownloader owner, Object token) {
    this.owner = owner;
    this.token = token;
  }

  @Override
  public void run() {
    if (token.equals(owner.pendingRetryToken)) {
      MovieCacheDownloader.refreshState(owner);
    }
  }
}
