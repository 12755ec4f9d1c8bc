/*
 * Copies the first listed session's id into the held client, then installs an error callback on
 * that client.
 */
package unnamed;

import java.util.List;

public final class SessionListener
    implements TypedTarget<ApiClient> {

  public final ApiClient session;

  public SessionListener(ApiClient session) {
    this.session = session;
  }

  public void loadSession(List<ApiClient> sessions, ApiException error) {
    try {
      // Only the first element is used; an ApiException from this step is ignored, and the error
      // callback below is still installed.
      session.setSessionId(sessions.get(0).getId());
    } catch (ApiException e) {
    }

    session.setErrorCallback(new ErrorCallback2() {
      @Override
      public void onError(ApiException e) {
        // A later error flushes pending callbacks for whatever session id is set at that time,
        // passing null.
        PendingCallbacks.getInstance().flushPending(session.getSessionId(), null);
      }
    });
  }
}
